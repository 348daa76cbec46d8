// Stand-in for Google Mobile Ads' initialization package: only what ListLesson calls.
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
