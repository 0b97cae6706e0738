/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here. No ad server is
 * rebuilt: what the app calls behaves plainly, so that its code runs.
 */
package com.facebook.ads;

public interface Ad {
}
