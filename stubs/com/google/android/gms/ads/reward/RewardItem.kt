// Stand-in for Google Mobile Ads' RewardItem, which is not served here: the reward a watched video earns.
package com.google.android.gms.ads.reward

interface RewardItem
