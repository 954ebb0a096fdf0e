/*
 * Sends screen views and events to Google Analytics through a Tracker that the LifeGame Activity
 * supplies via getTracker. init stores that Activity and finish clears it. Both send methods do
 * nothing when it is null, when the app is debuggable, or when no tracker comes back, so
 * debuggable builds never report.
 */
package atp.cocos.adsence;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import atp.proje.lifegame.LifeGame;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * グーグルアナリティクス処理.
 * 
 */
public class GoogleAnalyticsFunction {

    /**
     * トラッカーのインターフェイス.
     */
    public interface TracerInterface {

        Tracker getTracker();
    }

    private static LifeGame sContext;

    /**
     * 初期化.
     * 
     * @param context
     *            {@link LifeGame} インスタンス
     */
    public static void init(LifeGame context) {
        GoogleAnalyticsFunction.sContext = context;
    }

    /**
     * ファイナライズ.
     */
    public static void finish() {
        GoogleAnalyticsFunction.sContext = null;
    }

    /**
     * ページのトラッキングを行う.
     * 
     * @param page
     *            ページの値
     */
    public static void sendPageName(String page) {
        // デバックモードではトラッキングしない
        if (!isDebugMode()) {
            // コンテキストがNULLでないことを確認
            if (sContext != null) {
                Tracker tracker = getTracker();
                if (tracker != null) {
                    // The screen name is set on the tracker itself, so it stays attached to later
                    // hits from the same tracker until it is changed.
                    tracker.setScreenName(page);
                    tracker.send(new HitBuilders.AppViewBuilder().build());
                }
            }
        }
    }

    /**
     * イベントのトラッキングを行う.
     * 
     * @param category
     *            カテゴリの値
     * @param action
     *            アクションの値
     * @param label
     *            ラベルの値
     */
    public static void sendEvent(String category, String action, String label) {
        // デバックモードではトラッキングしない
        if (!isDebugMode()) {
            // コンテキストがNULLでないことを確認
            if (sContext != null) {
                Tracker tracker = getTracker();
                if (tracker != null) {
                    tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
                }
            }
        }
    }

    /**
     * デバッグモードかどうかを返す.
     * 
     * @return デバッグモードかどうか。true:デバッグモード false:リリースモード
     */
    public static boolean isDebugMode() {
        boolean ret = false;

        if (sContext != null) {
            ApplicationInfo ai = sContext.getApplicationInfo();
            // FLAG_DEBUGGABLE is set when the app is built as debuggable; with no context stored,
            // the method reports release mode.
            if ((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * アプリからトラッカーを取得する.
     * 
     * @return {@link Tracker} トラッカー
     */
    public static Tracker getTracker() {
        // Expects sContext to be set; both send methods check that before calling here.
        Tracker tracker = sContext.getTracker();
        if (tracker == null) {
            Log.d("GoogleAnalyticsFunction", "トラッキングコードエラー");
        }
        return tracker;
    }
}
