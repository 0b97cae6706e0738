/*
 * Fills a two-column grid of strangers chosen by configAds.sex, which WhoIntrestedWith sets before
 * it starts this screen. "female" gives fifteen name and image pairs and "male" gives five. Each
 * pair becomes a StrangerList entry for StrangersAdapter. onCreate then loads the inter2
 * interstitial and shows it as soon as it loads; onDestroy destroys it.
 */
package com.elneLin.bigoGirls;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class StrangersList extends AppCompatActivity {

    RecyclerView RC_StrangerList;
    List<StrangerList> strangerList;
    String[] s_name;
    String sex;
    int[] s_img;

    // interstitial
    private InterstitialAd interstitialAd;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance without ad data returns here before any view or ad is set up;
        // onDestroy's null check covers the missing interstitial.
        if (configAds.startOverIfLost(this, savedInstanceState)) {
            return;
        }

        setContentView(R.layout.activity_strangers_list);

        //show Title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Strangers");


        RC_StrangerList = findViewById(R.id.RC_Strangers);
        strangerList = new ArrayList<>();
        // Copied once; a later change to configAds.sex does not rebuild this list.
        sex = configAds.sex;

        // The two arrays are paired by index, so they must stay the same length: fifteen names for
        // fifteen images.
        if (sex.equals("female")) {
            s_name = new String[]{"Emma", "Olivia", "Ava ", "Isabella ", "Sophia ", "Mia ", "Charlotte ",
                    "Amelia ", "Evelyn ", "Abigail ", "Harper ", "Emily ", "Charlotte ", "Avery", "Sofia ",
            };

            s_img = new int[]{R.drawable.girl1, R.drawable.girl2, R.drawable.girl3, R.drawable.girl4, R.drawable.girl5,
                    R.drawable.girl6, R.drawable.girl7, R.drawable.girl8, R.drawable.girl9, R.drawable.girl10,
                    R.drawable.girl11, R.drawable.girl12, R.drawable.girl13, R.drawable.girl14, R.drawable.girl15,
            };
        }


        // Five names paired with five man images.
        if (sex.equals("male")) {
            s_name = new String[]{"James", "John", "Robert", "David", "Thomas",};

            s_img = new int[]{R.drawable.man1, R.drawable.man2, R.drawable.man3, R.drawable.man4, R.drawable.man5,};
        }

        // Iterates over the image array's length, so each index i pairs s_img[i] with s_name[i]; i
        // = 0 gives girl1 with "Emma".
        for (int i = 0; i < s_img.length; i++) {

            StrangerList strangers = new StrangerList(s_img[i], s_name[i]);

            strangerList.add(strangers);
        }


        // Create adapter passing in the sample user data
        StrangersAdapter adapter = new StrangersAdapter(strangerList, StrangersList.this);

        // Attach the adapter to the recyclerview to populate items
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Span count 2: fifteen entries fill eight rows with one cell in the last, five fill
        // three.
        RC_StrangerList.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that its own size does not change when items change, so item updates
        // skip a full relayout.
        RC_StrangerList.setHasFixedSize(true);

        RC_StrangerList.setAdapter(adapter);

        //load Ads
        // Instantiate an InterstitialAd object.
        this.interstitialAd = new InterstitialAd(this, configAds.unitAds.inter2);

        // Every callback only logs, except onAdLoaded, which shows the ad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The ad shows as soon as it loads, with no user action in between.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Asynchronous: onCreate returns at once, and the listener above receives the result.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned early, hence the check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
