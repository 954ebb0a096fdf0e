/*
 * Stand-in for the App.c SDK (an ad service that no registry here serves). It has only the members
 * that the project calls, and shows each ad as a plain dialog.
 */
package net.app_c.cloud.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.function.Consumer;

public class AppCCloud {

    /** The APIs that on() turns on. */
    public enum API { REWARD }

    /** What the activity that built the instance is told, if it implements this. */
    public interface OnAppCListener {
        void onCutinClose();

        void onRewardComplete();
    }

    private final Activity mActivity;
    public final Ad Ad = new Ad();
    public final Reward Reward = new Reward();

    public AppCCloud(Activity activity) {
        mActivity = activity;
    }

    public AppCCloud on(API api) {
        return this;
    }

    public AppCCloud start() {
        return this;
    }

    /** Closes a cut-in that is still showing. */
    public void finish() {
        if (Ad.mCutin != null) {
            Ad.mCutin.dismiss();
        }
    }

    /** A dialog whose button tells the activity through report, if it listens. */
    private AlertDialog dialog(String title, String message, String button, Consumer<OnAppCListener> report) {
        return new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button, (d, which) -> {
                    if (report != null && mActivity instanceof OnAppCListener) {
                        report.accept((OnAppCListener) mActivity);
                    }
                }).create();
    }

    public class Ad {
        private AlertDialog mCutin;

        /** Makes a cut-in ready for callCutin. */
        public void initCutin() {
            mCutin = dialog("App.c", "Cut-in ad", "Close", OnAppCListener::onCutinClose);
        }

        public void callCutin() {
            if (mCutin != null) {
                mCutin.show();
            }
        }

        public void callWebActivity() {
            dialog("App.c", "Ad list", "Close", null).show();
        }
    }

    public class Reward {
        public void callRewardServiceActivity(String rewardId) {
            dialog("App.c reward", "Reward " + rewardId, "Complete", OnAppCListener::onRewardComplete).show();
        }
    }
}
