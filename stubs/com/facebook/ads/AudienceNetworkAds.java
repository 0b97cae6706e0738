/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here. No ad server is
 * rebuilt: there is nothing to start.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
