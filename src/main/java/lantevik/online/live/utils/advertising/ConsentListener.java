/*
 * Routes three UMP consent callbacks to static handlers on GDPRChecker: consent info updated, form
 * loaded, and form load failed. Each handler is passed the stored checker so it works on that
 * instance.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentListener implements
            ConsentInformation.OnConsentInfoUpdateSuccessListener,
            UserMessagingPlatform.OnConsentFormLoadSuccessListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * This is the instance that every callback forwards to. It is set once in the constructor.
     */
    public final GDPRChecker checker;

    public ConsentListener(GDPRChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onConsentFormLoadFailure(@NonNull FormError formError) {
        GDPRChecker.handleFormLoadFailure(checker, formError);
    }

    @Override
    public void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm) {
        GDPRChecker.handleFormLoaded(checker, consentForm);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        GDPRChecker.handleConsentInfoUpdated(checker);
    }

}
