// Stand-in for the AdMob SDK's base ad view (the SDK is not served here).
package adsapi;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdViewDelegate;

public class AdViewBase extends FrameLayout {
    public final AdViewDelegate delegate = new AdViewDelegate();

    public AdViewBase(Context context) {
        super(context);
    }
}
