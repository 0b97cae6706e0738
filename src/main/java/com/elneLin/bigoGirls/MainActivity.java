/*
 * Shows the home screen: the titles and icons of three promoted apps read from configAds.unitAds,
 * a 50 dp Audience Network banner, and buttons that open those apps, the publisher's store page or
 * the interest flow. onCreate fills the views, starts Unity Ads and the Audience Network, places
 * the banner and may ask for camera permission. A tap on the interest button tries a Unity
 * placement, starts loading a fresh Audience Network interstitial and opens WhoIntrestedWith
 * without waiting for either ad. onDestroy releases the Unity listener and both Audience Network
 * ads that onCreate and the tap created.
 */
package com.elneLin.bigoGirls;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.squareup.picasso.Picasso;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Home screen: three promoted apps, a banner, and the entry to the interest flow.
 * configAds.unitAds must already be set before onCreate runs, because every field read below
 * dereferences it. Splash sets it before starting this activity; an instance restored after a
 * process restart finds it null and starts over from Splash (configAds.startOverIfLost).
 */
public class  MainActivity extends AppCompatActivity {


    TextView textView1, textView2, textView3;
    ImageView imageView1, imageView2, imageView3;
    /**
     * Passed with the camera permission request; Android hands the same number back with the
     * user's answer.
     */
    private static final int MY_CAMERA_REQUEST_CODE = 100;

    // Banner Ads
    private AdView adView;

    //Interstitial Ads
    private InterstitialAd interstitialAd;

    //Unity Ads Initialize
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * false requests live Unity ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Unity placement that DisplayInterstitialAd checks and shows.
     */
    private String placementId = "i1";
    /**
     * A single listener instance, so the object onCreate registers is the same one onDestroy
     * unregisters.
     */
    private final IUnityAdsListener unityAdsListener = new UnityAdsListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // On a restored instance with no ad data this returns true; the early return leaves every
        // view and ad field null, which onDestroy's null checks on adView and interstitialAd
        // tolerate.
        if (configAds.startOverIfLost(this, savedInstanceState)) {
            return;
        }
        setContentView(R.layout.activity_main);
        //show Title

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Home");

        textView1 = findViewById(R.id.textV_app1);
        textView2 = findViewById(R.id.textV_app2);
        textView3 = findViewById(R.id.textV_app3);
        imageView1 = findViewById(R.id.imgV_app1);
        imageView2 = findViewById(R.id.imgV_app2);
        imageView3 = findViewById(R.id.imgV_app3);

        // These reads throw if unitAds is null, so they must follow the startOverIfLost check.
        textView1.setText(configAds.unitAds.app1Title);
        textView2.setText(configAds.unitAds.app2Title);
        textView3.setText(configAds.unitAds.app3Title);


        // Picasso loads each icon asynchronously and shows R.drawable.icon until the image
        // arrives.
        Picasso.get().load(configAds.unitAds.app1Icon).placeholder(R.drawable.icon).into(imageView1);
        Picasso.get().load(configAds.unitAds.app2Icon).placeholder(R.drawable.icon).into(imageView2);
        Picasso.get().load(configAds.unitAds.app3Icon).placeholder(R.drawable.icon).into(imageView3);


        //Initialize Ads
        UnityAds.addListener(unityAdsListener);
        UnityAds.initialize(this, unityGameID, testMode);
        AudienceNetworkInitializeHelper.initialize(this.getBaseContext());

        // Banner Ads
        adView = new AdView(this, configAds.unitAds.bnr1, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();


        // Camera Allow Services
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Asked only when the permission is not already granted, so later launches after a
            // grant skip the dialog.
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    MY_CAMERA_REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        // UnityAds keeps listeners added with addListener, so this one is removed here to stop
        // callbacks into a destroyed activity.
        UnityAds.removeListener(unityAdsListener);
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    public void DisplayInterstitialAd() {

        // If the placement is not ready the tap shows no Unity ad, and nothing retries later.
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(this, placementId);
        }

    }


    public void goToWhoIntrestedWith(View view) {

        //call display advertising method
        DisplayInterstitialAd();

        // Interstitial ad, in place of the one from the last tap
        if (interstitialAd != null) {
            // Destroying the previous interstitial keeps at most one loaded ad per activity,
            // however many times the button is tapped.
            interstitialAd.destroy();
        }
        this.interstitialAd = new InterstitialAd(this, configAds.unitAds.inter1);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            //show AD and go page

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Loading finishes after startActivity below has already run, so the ad appears
                // whenever the load completes, usually over the next screen.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Started right after loadAd returns; navigation never waits for the ad.
        Intent i = new Intent(this, WhoIntrestedWith.class);
        startActivity(i);

    }


    public void goAPP1(View view) {
        final String app1Url = configAds.unitAds.app1Url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app1Url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app1Url));
            startActivity(intent);
        }
    }

    /**
     * Same market-then-web steps as goAPP1, for app2Url.
     */
    public void goAPP2(View view) {
        final String app2Url = configAds.unitAds.app2Url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app2Url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app2Url));
            startActivity(intent);
        }
    }

    /**
     * Same market-then-web steps as goAPP1, for app3Url.
     */
    public void goAPP3(View view) {
        final String app3Url = configAds.unitAds.app3Url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app3Url));
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app3Url));
            startActivity(intent);
        }
    }

    /**
     * The publisher's apps, with the same market-then-web fallback as goAPP1.
     */
    public void goToMoreApps(View view) {
        // Publisher name from string resources; the market link searches pub: while the web
        // fallback uses the developer page.
        final String publisher = getString(R.string.publisher);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + publisher));
            startActivity(intent);
        }
    }
}
