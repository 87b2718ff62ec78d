// Stand-in for Google Mobile Ads' AdListener, which is not served here: receives the answer to an ad load.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdLeftApplication() {}
}
