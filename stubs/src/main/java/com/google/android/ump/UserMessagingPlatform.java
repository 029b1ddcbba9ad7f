// Stand-in for Google UMP's UserMessagingPlatform (no server: answers come from caller settings and stored state).
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm form); }
    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError error); }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.get(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener ok, OnConsentFormLoadFailureListener fail) {
        ConsentInformation info = ConsentInformation.get(context);
        // Answers at once on the calling thread, whereas the UMP SDK loads the form asynchronously
        // before calling either listener.
        if (info.isConsentFormAvailable()) ok.onConsentFormLoadSuccess(new ConsentForm(info));
        else fail.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
    }
}
