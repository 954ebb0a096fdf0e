/*
 * Manages GameFeat ads for native code: a popup dialog and a row of icon ads held in a GFIcons
 * view inside a LinearLayout laid over the Activity content. init must run first, since it creates
 * the controller and layout and stores the Activity; start then activates the SDK. The icon
 * settings are kept in statics so resume can redraw with the same count, position, refresh time
 * and color after pause hid them. View work is posted with runOnUiThread, and the posted Runnables
 * recheck the statics because finish may clear them first.
 */
package atp.cocos.adsence;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatFunction {

    static LinearLayout   sLinearLayout   = null;
    static GameFeatAppController sGfAppController = null;
    /**
     * True once showIconView has posted its work; pause and resume act only while it is set, and
     * finish or a stop clears it.
     */
    static boolean        sIsShowIcons    = false;
    static int            sIconNum        = 0;
    /**
     * Refresh interval handed to the controller when icons are shown; it stays 5 until
     * showIconView sets it.
     */
    static int            sRefreshTime    = 5;
    static int            sColor          = 0;
    static boolean        sIsTop          = false;
    static Activity       sActivity       = null;

    static GFIcons        sGfIcons        = null;

    public static void init(Activity activity) {
        Log.d("", "init");
        sGfAppController = new GameFeatAppController();
        sLinearLayout = new LinearLayout(activity.getApplicationContext());
        // Added on top of the existing content view rather than replacing it.
        activity.addContentView(sLinearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sActivity = activity;
    }

    public static void start() {
        Log.d("", "start");
        if (sGfAppController != null && sActivity != null) {
            sGfAppController.activateGF(sActivity.getApplicationContext(), false, true, true);
        }
    }

    public static void resume() {
        if (sIsShowIcons) {
            // Reapplies the settings saved by the last showIconView, which makes the existing icon
            // view visible again after pause.
            showIconView(sIconNum, sIsTop, sRefreshTime, sColor);
        }
    }

    public static void pause() {
        if (sGfIcons != null && sIsShowIcons) {
            // The view is stopped and hidden but kept, and sIsShowIcons stays true so the next
            // resume shows it again.
            sGfIcons.stop();
            sGfIcons.setVisibility(View.INVISIBLE);
        }
    }

    public static void finish() {
        Log.d("", "finish");
        sLinearLayout = null;
        sGfIcons      = null;
        sGfAppController = null;
        sActivity     = null;
        sIsShowIcons  = false;
    }


    public static void showCutIn() {
        if (sGfAppController != null && sActivity != null) {
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sActivity != null) {
                        sGfAppController.showPopupAdDialog(sActivity);
                    }
                }
            });
        }
    }

    public static void showIconView(final int num, boolean isTop, int refreshTime, int color) {
        Log.d("", "show icons : " + isTop + ", color:" + color);
        // Refresh time and color are stored even when no Activity is set, while count and position
        // are stored only when the icons can be shown.
        sRefreshTime = refreshTime;
        sColor = color;
        if (sActivity != null && sLinearLayout != null) {
            sIconNum = num;
            sIsTop = isTop;
            // An existing view is reused and only its settings are updated; otherwise a new one is
            // created on the UI thread.
            if (sGfIcons != null) {
                sActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sGfIcons == null) {
                            // finish ran after this was posted.
                            return;
                        }
                        // The Runnable reads the statics, not the parameters, so if showIconView
                        // runs twice before it runs, the later call's values win.
                        if (sIsTop) {
                            sGfIcons.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        } else {
                            sGfIcons.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        }
                        sGfIcons.setVisibility(View.VISIBLE);
                        sGfAppController.setRefreshInterval(sRefreshTime);
                        sGfIcons.setBackgroundColor(sColor);
                        sGfIcons.resume();
                        sGfIcons.setVisibleNum(sIconNum);
                    }
                });

            } else {
                sActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (sGfIcons != null || sActivity == null) {
                            // An earlier call made the icon view and set it up with these fields,
                            // or finish ran after this was posted.
                            return;
                        }
                        sGfIcons = new GFIcons(sActivity.getApplicationContext());
                        if (sIsTop) {
                            sGfIcons.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        } else {
                            sGfIcons.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        }
                        sLinearLayout.addView(sGfIcons);
                        sGfAppController.setRefreshInterval(sRefreshTime);
                        sGfIcons.setBackgroundColor(sColor);
                        sGfIcons.resume();
                        sGfIcons.setVisibleNum(sIconNum);
                    }
                });

            }
            // Set at once, before the posted work runs, so a pause in between already treats the
            // icons as shown.
            sIsShowIcons = true;
        }
    }

    public static void stopIconView(boolean deleteObj) {
        Log.d("", "stop icons");
        if (sGfIcons != null) {
            // Held here, because deleteObj drops sGfIcons before the UI work runs.
            final GFIcons icons = sGfIcons;
            sActivity.runOnUiThread(new Runnable() {
                public void run() {
                    icons.stop();
                    icons.setVisibility(View.INVISIBLE);
                    // Cleared only once the UI work runs, so a resume that arrives before then
                    // still redraws the icons.
                    sIsShowIcons = false;
                }
            });
        }
        if (deleteObj) {
            finish();
        }
    }
}
