/*
 * Stand-in for GameFeat's controller (an ad service that no registry here serves). It has only the
 * members that the project calls: activation is told by a toast, the pop-up ad is a plain dialog,
 * and icon ads are placeholder views that load a new ad at the refresh interval.
 */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class GameFeatAppController {

    private int mRefreshInterval = 10;

    public void activateGF(Context context, boolean first, boolean second, boolean third) {
        Toast.makeText(context, "GameFeat activated", Toast.LENGTH_SHORT).show();
    }

    public void showPopupAdDialog(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("GameFeat").setMessage("Pop-up ad").setPositiveButton("Close", null).show();
    }

    /** Seconds between two icon ads. */
    public void setRefreshInterval(int seconds) {
        mRefreshInterval = seconds;
    }

    /** Loads an ad into the icon now and a new one at each refresh interval. */
    public void startIconAd(GameFeatIconView icon) {
        icon.removeCallbacks(icon);
        icon.mRefreshMillis = mRefreshInterval * 1000L;
        icon.run();
    }

    public void stopIconAd(GameFeatIconView icon) {
        icon.removeCallbacks(icon);
    }
}
