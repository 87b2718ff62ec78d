// Stand-in for Google Mobile Ads' AdRequest (the ad SDK is not served here).
package com.google.android.gms.ads

/**
 * A request for one ad; built by [Builder].
 */
class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
