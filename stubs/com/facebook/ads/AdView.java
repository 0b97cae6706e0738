/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here. No ad server is
 * rebuilt: the banner is a plain grey strip of its size's height.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void loadAd() {
        // No ad server: the strip stays as it is.
    }

    public void destroy() {
        // The strip holds nothing to release.
    }
}
