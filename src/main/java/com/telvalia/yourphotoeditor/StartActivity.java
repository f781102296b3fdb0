/*
 * Shows a start screen whose image and text both open MainActivity, and loads and shows ads around
 * that navigation. onCreate logs an app-activation event, starts a banner, preloads an AdMob
 * interstitial, and sets up a Facebook interstitial that shows itself as soon as it finishes
 * loading. Tapping the image starts a Facebook load. Tapping the text shows the AdMob interstitial
 * if it is ready and otherwise starts the Facebook load. Closing the AdMob ad starts loading the
 * next one. Back must be pressed twice within two seconds to leave.
 */
package com.telvalia.yourphotoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class StartActivity extends AppCompatActivity {

    ImageView startImage;
    TextView startText;
    private InterstitialAd mobInterstitialAd;
    com.facebook.ads.InterstitialAd facebookInterstitialAd;

    AppEventsLogger appEventsLogger;

    /**
     * Set by the first back press and cleared by a delayed task after 2000 ms; only a second press
     * while it is still true exits.
     */
    boolean exitRequested = false;
    private AdView adView;

    @Override
    public void onBackPressed() {
        if (exitRequested) {
            super.onBackPressed();
            return;
        }
        exitRequested = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the UI thread, so the reset runs there too; for example,
        // presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show the toast
        // twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitRequested = false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        startImage = findViewById(R.id.startimg);
        startText = findViewById(R.id.txtstart);

        appEventsLogger = AppEventsLogger.newLogger(this);
        appEventsLogger.logEvent("fb_mobile_activate_app");
////////////////////////////////////////////////////Initialize AdMob Ad///////////////////////////////
        MobileAds.initialize(this, getResources().getString(R.string.application_id));
        mobInterstitialAd = new InterstitialAd(this);
        mobInterstitialAd.setAdUnitId(getResources().getString(R.string.initialize_ad));
        // Preloaded here so it may be ready by the time the start text is tapped; isLoaded stays
        // false until this request finishes.
        mobInterstitialAd.loadAd(new AdRequest.Builder().build());

//////////////////////////////////////////////////////////Initialize Facebook Ad////////////////////
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(
                this, getResources().getString(R.string.fb_iterstitial));

        // Set listeners for the Interstitial Ad
        facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("tag", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("tag", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("tag", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Loading and showing are chained here: each loadAd call on this ad ends in a show
            // once it loads, so the click handlers only need to call loadAd.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("tag", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                facebookInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("tag", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("tag", "Interstitial ad impression logged!");
            }
        });

        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
                // Called after startActivity, so the Facebook interstitial appears over
                // MainActivity once it loads.
                facebookInterstitialAd.loadAd();
            }
        });

        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);

                // Shows the preloaded AdMob interstitial when mobInterstitialAd.isLoaded() is true.
                // Otherwise it falls back to loading the Facebook one.
                if (mobInterstitialAd.isLoaded()) {
                    mobInterstitialAd.show();
                } else {
                    facebookInterstitialAd.loadAd();
                }
            }
        });
        adView = findViewById(R.id.adview);
        // The banner loads separately from both interstitials.
        adView.loadAd(new AdRequest.Builder().build());

        // Load the next AdMob interstitial when this callback fires
        mobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An AdMob interstitial is shown once per load, so this loads the next one for a
                // later text tap; until that load finishes, text taps take the Facebook path.
                mobInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


    }
}
