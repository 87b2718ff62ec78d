// Stand-in for Google Mobile Ads' RewardedVideoAdListener (the ad SDK is not served here).
package com.google.android.gms.ads.reward

/**
 * Receives the load answer and playback events of a rewarded video.
 */
interface RewardedVideoAdListener {
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdOpened()
    fun onRewardedVideoStarted()
    fun onRewardedVideoAdClosed()
    fun onRewarded(rewardItem: RewardItem)
    fun onRewardedVideoAdLeftApplication()
    fun onRewardedVideoAdFailedToLoad(errorCode: Int)
    fun onRewardedVideoCompleted()
}
