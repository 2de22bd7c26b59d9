/*
 * Starts the app through a chain of callbacks. onCreate asks the server for settings;
 * onSettingsLoaded either stops at the verify dialog or runs the consent check; showOpenAd starts
 * the AppLovin SDK when that network is chosen; loadOpenAd shows an app-open ad or goes straight
 * on. Each step starts the next from its callback, so the order is fixed, and the activity stays
 * open until openMainActivity finishes it. The ad settings these steps read are static fields of
 * Callback.
 */
package lantevik.online.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.adqualitysdk.sdk.ISAdQuality;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;

import actions.VerifyDialogAction;
import lantevik.online.live.R;
import lantevik.online.live.asyncTask.LoadSettings;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.dialog.DialogUtil;
import lantevik.online.live.interfaces.SuccessListener;
import lantevik.online.live.utils.advertising.AppOpenAdManager;
import lantevik.online.live.utils.advertising.GDPRChecker;
import lantevik.online.live.utils.helper.Helper;

/**
 * The launcher: loads the app's settings, runs the consent step, shows the app-open ad and hands
 * over to MainActivity. When the ad closes, its callback opens MainActivity; when there is no ad,
 * the launcher does.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad-quality SDK starts with the app; a start that fails leaves the app as it is.
        ISAdQuality.getInstance().initialize(this, getPackageName(), new ISAdQualityConfig.Builder()
                .setAdQualityInitListener((error, message) -> Log.w("AdQuality", error + ": " + message)).build());
        Helper helper = new Helper(this);
        // Offline, no settings are requested and both the consent step and the app-open ad are
        // skipped: MainActivity opens at once.
        if (helper.isNetworkAvailable()) {
            // Only onEnd matters here; onStart is left empty, so nothing is shown while the
            // settings load.
            new LoadSettings(new SuccessListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd(String success, String verifyStatus, String message) {
                    onSettingsLoaded(success, verifyStatus, message);
                }
            }, helper.getAPIRequest("app_details", 0, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            openMainActivity();
        }
    }

    // Without settings (no server) the app goes on with ads off; an app the server does not
    // verify stops at the verify dialog.
    private void onSettingsLoaded(String success, String verifyStatus, String message) {
        // success is compared first, so only a reply of "1" with status "-1" stops here; for
        // example, success "0" with status "-1" still goes on to consent.
        if (success.equals("1") && verifyStatus.equals("-1")) {
            DialogUtil.VerifyDialog(this, getString(R.string.err_unauthorized_access), message, new VerifyDialogAction(4));
        } else {
            // check calls showOpenAd once it is done, and that callback is the only way on from
            // this branch.
            new GDPRChecker(this).check(this::showOpenAd);
        }
    }

    // MAX ads load only once the AppLovin SDK has started: its app-open ad waits for the start.
    private void showOpenAd() {
        // isAdsStatus, adNetwork and applovinSdkKey are static settings in Callback; any other
        // network skips the SDK start and goes straight to loadOpenAd.
        if (Callback.isAdsStatus && Callback.adNetwork.equals("applovin")) {
            AppLovinSdk.getInstance(this).initialize(AppLovinSdkInitializationConfiguration.builder(Callback.applovinSdkKey, this)
                    .setMediationProvider(AppLovinMediationProvider.MAX).build(), configuration -> loadOpenAd());
        } else {
            loadOpenAd();
        }
    }

    private void loadOpenAd() {
        // All three must hold: ads on, the app-open ad on, and consent that lets ads be requested;
        // if any fails, MainActivity opens without an ad.
        if (Callback.isAdsStatus && Callback.isAppOpenAd && new GDPRChecker(this).canRequestAds()) {
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager(getApplicationContext());
            appOpenAdManager.loadAd(this);
            // The lambda carries the launch on to MainActivity when the ad flow ends.
            appOpenAdManager.showAdIfAvailable(this, () -> {
                // The isFinishing check keeps MainActivity from being started again once the
                // launcher is already finishing.
                if (!isFinishing()) {
                    openMainActivity();
                }
            });
        } else {
            openMainActivity();
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking a new one on them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish takes the launcher off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
