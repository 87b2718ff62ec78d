// Stand-in for Google Mobile Ads' AdListener (the ad SDK is not served here).
package com.google.android.gms.ads

/**
 * Receives the answer to an ad load.
 */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdLeftApplication() {}
}
