// Stand-in for Google Mobile Ads' RewardItem (the ad SDK is not served here).
package com.google.android.gms.ads.reward

/**
 * The reward a watched video earns.
 */
interface RewardItem
