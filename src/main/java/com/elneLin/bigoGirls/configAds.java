package com.elneLin.bigoGirls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Static state shared between activities. unitAds stays null until Splash's Firebase read delivers
 * data, and both values reset to their defaults if the process restarts.
 */
public class configAds {
    // State shared between the activities
    static UnitAds unitAds;

    static String sex = "";

    /**
     * An activity that Android restores after a process restart finds unitAds null again: it
     * starts over from Splash, which reads unitAds again, and finishes. Returns whether it did.
     */
    static boolean startOverIfLost(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null || unitAds != null) {
            return false;
        }
        activity.startActivity(new Intent(activity, Splash.class));
        activity.finish();
        return true;
    }
}
