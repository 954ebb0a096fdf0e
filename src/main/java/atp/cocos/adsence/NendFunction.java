/*
 * Shows a nend banner ad inside a full-screen LinearLayout laid over the Activity content. init
 * stores the Activity, API key and spot ID and adds the layout. The first showView then creates
 * the NendAdView, adds it and loads an ad, and later calls only move it and make it visible. pause
 * and resume forward to the ad view when it exists, and finish clears the view, layout, Activity,
 * key and spot, so the next show needs a new init.
 */
package atp.cocos.adsence;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import net.nend.android.NendAdView;

public class NendFunction {

    static LinearLayout   sLinearLayout   = null;
    static NendAdView     sNendView       = null;
    static Activity       sActivity       = null;
    /**
     * An empty key and spot 0 are the cleared values that finish restores.
     */
    static String         sApiKey         = "";
    static int            sSpotID         = 0;
    static boolean        sIsTop          = false;


    public static void init(Activity activity, String apiKey, int spotID) {
        sActivity       = activity;
        sApiKey         = apiKey;
        sSpotID         = spotID;
        sLinearLayout   = new LinearLayout(activity.getApplicationContext());
        activity.addContentView(sLinearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void resume() {
        if (sNendView != null) {
            sNendView.resume();
        }
    }

    public static void pause() {
        if (sNendView != null) {
            sNendView.pause();
        }
    }

    public static void finish() {
        sActivity   = null;
        sNendView   = null;
        sLinearLayout = null;
        sApiKey     = "";
        sSpotID     = 0;
    }

    public static void showView(boolean isTop) {
        Log.d("", "show icons : " + isTop);
        if (sActivity != null) {
            // Stored in a static so the posted Runnable uses the latest position if several calls
            // queue up.
            sIsTop = isTop;
            sActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (sActivity == null) {
                        // finish ran after this was posted.
                        return;
                    }
                    if (sNendView != null) {
                        // Position comes from gravity on the container, so the banner sits
                        // centered at the top or bottom edge.
                        if (sIsTop) {
                            sLinearLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        } else {
                            sLinearLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        }
                        sNendView.setVisibility(View.VISIBLE);
                    } else {
                        // Built lazily on the UI thread with the key and spot from init; loadAd
                        // runs only here, so later shows reuse the loaded banner.
                        sNendView = new NendAdView(sActivity.getApplicationContext(), sSpotID, sApiKey);
                        if (sIsTop) {
                            sLinearLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        } else {
                            sLinearLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        }
                        sLinearLayout.addView(sNendView);
                        sNendView.loadAd();
                    }
                }
            });
        }
    }

    public static void stopView() {
        if (sNendView != null) {
            // Held here, because finish may drop sNendView before the UI work runs.
            final NendAdView view = sNendView;
            sActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Hides the view without pausing or removing it, so showView can reveal it
                    // again.
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
