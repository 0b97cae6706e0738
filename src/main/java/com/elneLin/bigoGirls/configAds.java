package com.elneLin.bigoGirls;

/**
 * Static state shared between activities. unitAds stays null until Splash's Firebase read delivers
 * data, and both values reset to their defaults if the process restarts.
 */
public class configAds {
    // State shared between the activities
    static UnitAds unitAds;

    static String sex = "";
}
