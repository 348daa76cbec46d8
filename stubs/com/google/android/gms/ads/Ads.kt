// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not to be had here: only
// what ListLesson calls. Requests never reach an ad server; they succeed with plain ads, and the
// call-backs come later on the main thread, as the SDK's do.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

internal fun later(callBack: () -> Unit) {
    Handler(Looper.getMainLooper()).post(callBack)
}

object MobileAds {
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        later { listener.onInitializationComplete(InitializationStatus()) }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class AdLoader private constructor(private val onLoaded: NativeAd.OnNativeAdLoadedListener?) {
    fun loadAd(request: AdRequest) {
        later { onLoaded?.onNativeAdLoaded(NativeAd()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        fun withAdListener(listener: AdListener) = this
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(onLoaded)
    }
}
