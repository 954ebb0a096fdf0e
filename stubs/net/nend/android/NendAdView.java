/*
 * Stand-in for nend's banner view (an ad service that no registry here serves). It has only the
 * members that the project calls: a solid banner that shows its spot and loads a new ad each minute
 * while it runs.
 */
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NendAdView extends TextView implements Runnable {

    private static final long REFRESH_MILLIS = 60000;

    private final int mSpotId;
    private int mLoaded;

    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        // apiKey is unused in this stub, unlike nend's view, which needs it with the spot ID to
        // fetch ads.
        mSpotId = spotId;
        setBackgroundColor(0xFF2E7D32);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void loadAd() {
        removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        setText("nend ad " + ++mLoaded + ", spot " + mSpotId);
        postDelayed(this, REFRESH_MILLIS);
    }

    public void pause() {
        removeCallbacks(this);
    }

    /** Goes on loading, if an ad was loaded before. */
    public void resume() {
        if (mLoaded > 0) {
            loadAd();
        }
    }
}
