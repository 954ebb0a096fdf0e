/*
 * Holds a horizontal row of GameFeat icon views that grows when asked and is started and stopped
 * as a whole. setVisibleNum adds icons until there are n and starts each one through the
 * controller read at construction. It then shows the first n and hides the rest with GONE, so
 * hidden icons take no space. resume and stop walk every child, hidden ones included, and start or
 * stop its ad.
 */
package atp.cocos.adsence;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.controller.GameFeatIconView;

/**
 * A row of GameFeat icon ads. It fills the layer that GameFeatFunction.init adds, so its gravity
 * puts the row at the top or the bottom of the screen.
 */
public class GFIcons extends LinearLayout {

    private static final int ICON_DP = 56;

    /** The controller that was current when the row was made. It stays when finish drops it. */
    private final GameFeatAppController mController = GameFeatFunction.sGfAppController;

    public GFIcons(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the first n icons and hides the rest. Icons that are missing are made and started.
     */
    public void setVisibleNum(int n) {
        // Converts the 56 dp side to pixels, for example 56 px at density 1.0 and 168 px at
        // density 3.0; the cast drops any fraction.
        int size = (int) (ICON_DP * getResources().getDisplayMetrics().density);
        while (getChildCount() < n) {
            GameFeatIconView icon = new GameFeatIconView(getContext());
            addView(icon, new LayoutParams(size, size));
            mController.startIconAd(icon);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i < n ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts the icons, at the refresh interval that is set on the controller.
     */
    public void resume() {
        for (int i = 0; i < getChildCount(); i++) {
            mController.startIconAd((GameFeatIconView) getChildAt(i));
        }
    }

    public void stop() {
        for (int i = 0; i < getChildCount(); i++) {
            mController.stopIconAd((GameFeatIconView) getChildAt(i));
        }
    }
}
