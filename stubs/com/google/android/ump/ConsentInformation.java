// Stand-in for the consent information of the User Messaging Platform.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Set by a test to make the next updates fail with it. */
    public static FormError requestError;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (requestError != null) {
            onFailure.onConsentInfoUpdateFailure(requestError);
        } else {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
