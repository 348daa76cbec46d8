// Stand-in for Google Mobile Ads' nativead package: only what ListLesson calls; a NativeAd is
// plain and holds nothing to release.
package com.google.android.gms.ads.nativead

class NativeAd {
    fun destroy() {}

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
