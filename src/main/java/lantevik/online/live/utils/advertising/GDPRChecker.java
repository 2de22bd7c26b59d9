/*
 * Runs the consent step as a chain of callbacks. check stores onDone and asks UMP for a
 * consent-info update. The static handlers then load the form if one is available, and show it
 * only when the consent status is REQUIRED. Every ending, success or error, goes through done. The
 * onDone field is the only state shared across these steps, and canRequestAds just reads the
 * consent information without needing a prior check call.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent step (UMP): asks for the consent state and, where consent is required, shows the
 * consent form. Ads are requested only once consent allows them.
 */
public class GDPRChecker {

    private final Context context;
    private final ConsentInformation consentInformation;
    /**
     * Set by check and cleared by done, so it holds a callback only while a step is running.
     */
    private Runnable onDone;

    public GDPRChecker(Context context) {
        this.context = context;
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Runs the consent step from an activity; onDone runs when it has ended, whatever its outcome.
     */
    public void check(Runnable onDone) {
        this.onDone = onDone;
        ConsentListener listener = new ConsentListener(this);
        // The context is cast to Activity here, so check needs a checker built from an activity;
        // canRequestAds works from any context. A failed update ends the step at once through
        // done.
        consentInformation.requestConsentInfoUpdate((Activity) context, new ConsentRequestParameters.Builder().build(),
                listener, formError -> done());
    }

    private void done() {
        if (onDone != null) {
            // The field is cleared before the runnable runs, so a second ending reports nothing,
            // and a check started from inside the runnable keeps its new callback.
            Runnable runnable = onDone;
            onDone = null;
            runnable.run();
        }
    }

    public static void handleConsentInfoUpdated(GDPRChecker checker) {
        if (checker.consentInformation.isConsentFormAvailable()) {
            ConsentListener listener = new ConsentListener(checker);
            // The same listener object serves as both the load-success and the load-failure
            // listener.
            UserMessagingPlatform.loadConsentForm(checker.context, listener, listener);
        } else {
            checker.done();
        }
    }

    public static void handleFormLoaded(GDPRChecker checker, ConsentForm consentForm) {
        if (checker.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Dismissing the form, with or without an error, ends the step; with any other status
            // the loaded form is never shown.
            consentForm.show((Activity) checker.context, formError -> checker.done());
        } else {
            checker.done();
        }
    }

    public static void handleFormLoadFailure(GDPRChecker checker, FormError formError) {
        checker.done();
    }
}
