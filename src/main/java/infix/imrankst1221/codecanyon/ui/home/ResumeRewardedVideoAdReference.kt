/*
 * Wraps the mRewardedVideoAd property of a given HomeActivity as a mutable property reference for
 * reflective reads and writes. The name, owner and signature members report that property, and get
 * and set cast the bound receiver to HomeActivity.
 */
package infix.imrankst1221.codecanyon.ui.home

import com.google.android.gms.ads.reward.RewardedVideoAd
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ResumeRewardedVideoAdReference(activity: HomeActivity?) : MutablePropertyReference0(activity) {

    override fun get(): Any? {
        return (receiver as HomeActivity).mRewardedVideoAd
    }

    /**
     * Assigning null or a non-RewardedVideoAd value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as HomeActivity).mRewardedVideoAd = value as RewardedVideoAd
    }

    override val name: String
        get() = "mRewardedVideoAd"

    override fun getOwner(): KDeclarationContainer? =
        Reflection.getOrCreateKotlinClass(HomeActivity::class.java)

    override fun getSignature(): String =
        "getMRewardedVideoAd()Lcom/google/android/gms/ads/reward/RewardedVideoAd;"
}
