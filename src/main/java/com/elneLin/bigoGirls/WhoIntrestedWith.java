package com.elneLin.bigoGirls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Collects an age and the wanted sex, runs a progress animation of about 3 seconds, then opens
 * StrangersList.
 */
public class WhoIntrestedWith extends AppCompatActivity {

    private EditText age;
    private RadioButton male, female;
    private String sex = "";
    ProgressBar mProgressBar;
    /**
     * This is static, but each run reloads it from the bar, which goToStrangersList has just reset
     * to 0.
     */
    public static int mProgressstate = 0;

    // banner
    private AdView adView;

    //interstitial
    private InterstitialAd interstitialAd;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (configAds.startOverIfLost(this, savedInstanceState)) {
            return;
        }

        setContentView(R.layout.activity_who_intrested_with);

        //show Title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Your Interest");

        // Interface input in java code
        age = findViewById(R.id.editTextAge);
        male = findViewById(R.id.radio_man);
        female = findViewById(R.id.radio_woman);
        mProgressBar = findViewById(R.id.pb);

        //banner add
        adView = new AdView(this, configAds.unitAds.bnr2, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * sex changes only when a button becomes checked, so it keeps the value of the last checked
     * button. goToStrangersList sets it again from the checked button.
     */
    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_man:

                if (checked)
                    sex = "male";

                break;
            case R.id.radio_woman:
                if (checked)
                    sex = "female";

                break;
        }

    }

    public void goToStrangersList(View view) {


        String age_ = age.getText().toString();

        // The age only has to be non-empty. Its value is never checked or stored. One of the two
        // radio buttons must be checked.
        if (!age_.equals("") && (male.isChecked() || female.isChecked())) {

            // A rotation restores the checked button but not sex.
            sex = male.isChecked() ? "male" : "female";
            // One run at a time: the button is enabled again when StrangersList opens.
            view.setEnabled(false);

            // filling the progress bar
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setMax(100);
            mProgressBar.setProgress(0);

            new Thread() {

                @Override
                public void run() {
                    super.run();

                    // Starting at 0 gives 100 steps of 30 ms, about 3 seconds, before navigation.
                    mProgressstate = mProgressBar.getProgress();

                    try {
                        while (mProgressstate < 100) {
                            mProgressstate++;
                            mProgressBar.setProgress(mProgressstate);
                            sleep(30);
                        }

                        // configAds.sex is set right before startActivity because StrangersList
                        // reads it in onCreate.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Call another activity
                                Intent i = new Intent(WhoIntrestedWith.this, StrangersList.class);
                                configAds.sex = sex;
                                startActivity(i);
                                view.setEnabled(true);
                            }
                        });

                    } catch (InterruptedException e) {
                        // If the thread is interrupted, the trace is printed and StrangersList is
                        // not opened.
                        e.printStackTrace();
                    }
                }
            }.start();


        } else {
            Toast.makeText(this, "Set Your Interest who want to talk with!", Toast.LENGTH_SHORT).show();
        }
    }

}
