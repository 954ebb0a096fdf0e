/*
 * Stand-in for a GameFeat icon ad (an ad service that no registry here serves): a solid square that
 * shows the number of the ad it loaded last.
 */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class GameFeatIconView extends TextView implements Runnable {

    long mRefreshMillis;
    private int mLoaded;

    public GameFeatIconView(Context context) {
        super(context);
        setBackgroundColor(0xFF1565C0);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /** Loads the next ad and asks for another after the refresh interval. */
    @Override
    public void run() {
        setText("GF ad " + ++mLoaded);
        postDelayed(this, mRefreshMillis);
    }
}
