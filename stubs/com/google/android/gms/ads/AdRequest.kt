// Stand-in for Google Mobile Ads' AdRequest, which is not served here: a request for one ad.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
