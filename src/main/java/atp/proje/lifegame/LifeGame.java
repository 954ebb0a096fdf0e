/*
 * Hosts the game and drives every native bridge from the activity lifecycle. onCreate hands the
 * activity to the alert, GameFeat, nend, Lobi and Analytics bridges, while App.c only gets it in
 * onResume. onStart and onResume start or resume the ad bridges after the superclass call, and
 * onPause pauses them before it. onDestroy has every bridge let go before the activity is
 * destroyed. The activity also serves the bridges as their Analytics tracker source and as the
 * App.c listener, passing cut-in close and reward completion on to AppCFunction.
 */
package atp.proje.lifegame;

import android.app.Activity;
import android.os.Bundle;

import atp.cocos.adsence.AlertFunction;
import atp.cocos.adsence.AppCFunction;
import atp.cocos.adsence.GameFeatFunction;
import atp.cocos.adsence.GoogleAnalyticsFunction;
import atp.cocos.adsence.LobiInterface;
import atp.cocos.adsence.NendFunction;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import net.app_c.cloud.sdk.AppCCloud;

/**
 * The game's activity. It sets every bridge up and passes its lifecycle on to them.
 */
public class LifeGame extends Activity implements GoogleAnalyticsFunction.TracerInterface, AppCCloud.OnAppCListener {

    /** The app's nend key and spot ID. */
    static final String NEND_API_KEY = "lifegame-nend-api-key";
    static final int    NEND_SPOT_ID = 1;
    /** The app's Google Analytics tracking ID. */
    static final String TRACKING_ID  = "UA-00000000-1";

    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertFunction.init(this);
        GameFeatFunction.init(this);
        NendFunction.init(this, NEND_API_KEY, NEND_SPOT_ID);
        LobiInterface.setActivity(this);
        GoogleAnalyticsFunction.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameFeatFunction.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCFunction.resume(this);
        GameFeatFunction.resume();
        NendFunction.resume();
    }

    @Override
    protected void onPause() {
        GameFeatFunction.pause();
        NendFunction.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AlertFunction.finish();
        AppCFunction.finish();
        GameFeatFunction.finish();
        NendFunction.finish();
        LobiInterface.finish();
        GoogleAnalyticsFunction.finish();
        super.onDestroy();
    }

    /**
     * The one tracker of the app, made on first use.
     */
    @Override
    public synchronized Tracker getTracker() {
        // Synchronized so two threads asking at once cannot each build a tracker. The first call
        // creates it from TRACKING_ID, and later calls return that same object, which LifeGameTest
        // compares with GoogleAnalyticsFunction.getTracker.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return mTracker;
    }

    @Override
    public void onCutinClose() {
        AppCFunction.cutinClose();
    }

    @Override
    public void onRewardComplete() {
        AppCFunction.rewardComp();
    }
}
