/*
 * Wraps the App.c Cloud SDK for native code. resume builds a fresh AppCCloud with the reward API
 * turned on, plus a Handler, and the show methods post their SDK calls through that Handler. Each
 * show method checks both statics before posting and checks sAppCCloud again when the Runnable
 * runs, so a finish in between turns the work into a no-op. cutinClose and rewardComp forward SDK
 * events into native code.
 */
package atp.cocos.adsence;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import net.app_c.cloud.sdk.AppCCloud;

public class AppCFunction {

    public static AppCCloud sAppCCloud = null;
    /**
     * Bound to the looper of the thread that calls resume, so every posted Runnable runs on that
     * thread.
     */
    public static Handler   sHandler   = null;

    public static void resume(Activity activity) {
        // Builds a new instance on each call, with the REWARD API switched on before start.
        sAppCCloud = new AppCCloud(activity).on(AppCCloud.API.REWARD).start();
        sHandler = new Handler();
    }

    /**
     * sHandler is kept, but the show methods still skip their work, posted work too, because
     * sAppCCloud is null.
     */
    public static void finish() {
        sAppCCloud.finish();
        sAppCCloud = null;
    }

    public static AppCCloud getInstanse() {
        return sAppCCloud;
    }

    public static void showCutinView() {
        if (sAppCCloud != null && sHandler != null) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (sAppCCloud != null) {
                        // initCutin runs right before callCutin on every show, so the cutin is set
                        // up again each time.
                        sAppCCloud.Ad.initCutin();
                        sAppCCloud.Ad.callCutin();
                    }
                }
            });
        }
    }


    public static void showListView() {
        // 各種広告や動画一覧リストを表示する
        if (sAppCCloud != null && sHandler != null) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (sAppCCloud != null) {
                        sAppCCloud.Ad.callWebActivity();
                    }
                }
            });
        }
    }


    public static void showReward(final String rewardIDStr) {
        // App.c Rewardを表示する
        if (sAppCCloud != null && sHandler != null) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (sAppCCloud != null) {
                        sAppCCloud.Reward.callRewardServiceActivity(rewardIDStr);
                    }
                }
            });
        }
    }


    public static void cutinClose() {
        // Forwards the cutin-closed event into native code.
        closeCutin();
    }

    public static void rewardComp() {
        Log.d("LifeGame", "appc reward compReward");
        // Forwards reward completion into native code after logging it.
        compReward();
    }


    private static native void closeCutin();

    private static native void compReward();


}
