package app.currency

import android.util.Log
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

/** The interstitial's load listener: a loaded placement is kept for showAd. */
class StateListener(private val viewModel: CurrencyViewModel) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        viewModel.placementId = placementId
    }

    override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
        Log.w(CurrencyViewModel.TAG, "$placementId: $error $message")
    }
}
