package com.alririx.stce1

/**
 * App-wide values: the ad unit ids (Google's published sample ids), the time the last
 * interstitial was shown, and each lesson's page in assets.
 */
object App {
    var adsPressed: Long = 0
    const val ads_nat = "ca-app-pub-3940256099942544/2247696110"
    const val ads_int = "ca-app-pub-3940256099942544/1033173712"
    val code = Array(15) { "cours${it + 1}.html" }
}
