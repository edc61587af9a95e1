/*
 * Adapts the ads SDK's show callbacks so that a failed show, after a warning is logged, and a
 * completed show both run onComplete. Start and click events do nothing.
 */
package app.currency

import android.util.Log
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/** The interstitial's show listener: once the ad ends or fails, [onComplete] runs. */
class ShowListener(private val viewModel: CurrencyViewModel, private val onComplete: () -> Unit) : IUnityAdsShowListener {
    override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
        Log.w(CurrencyViewModel.TAG, "$placementId: $error $message")
        onComplete()
    }

    override fun onUnityAdsShowStart(placementId: String) {}

    override fun onUnityAdsShowClick(placementId: String) {}

    override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) = onComplete()
}
