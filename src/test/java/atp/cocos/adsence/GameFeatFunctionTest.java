/*
 * Checks the GameFeat bridge against the GameFeat controller and icon views. Activation waits for
 * init, and the cut-in shows the pop-up dialog. The icon row is reused as it changes count and
 * edge, refreshes on the looper clock, stops while paused, and is then hidden and deleted. The
 * last test makes its calls from a second thread, as the game's code would, and checks that the
 * row still ends hidden and stopped.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class GameFeatFunctionTest extends BridgeTest {

    @Test
    public void startActivatesOnlyAfterInit() {
        // Before launch, init has not run, so start must not activate and no toast appears;
        // setup's onStart then activates.
        GameFeatFunction.start();
        assertEquals(0, ShadowToast.shownToastCount());
        launch();
        assertEquals("GameFeat activated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cutInShowsThePopupAd() {
        launch();
        GameFeatFunction.showCutIn();
        assertEquals("Pop-up ad", message(latestDialog()));
    }

    /** Checks that the row shows with exactly num icons at that edge, and gives the first icon's ad. */
    private static String shown(GFIcons icons, int num, int edge) {
        assertEquals(View.VISIBLE, icons.getVisibility());
        // Only the vertical bits of gravity decide the edge, so the mask drops any horizontal
        // gravity set with them.
        assertEquals(edge, icons.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        int visible = 0;
        for (int i = 0; i < icons.getChildCount(); i++) {
            visible += icons.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(num, visible);
        return ((TextView) icons.getChildAt(0)).getText().toString();
    }

    @Test
    public void iconsShowMoveFollowPauseAndStop() {
        launch();
        // As the asserts below bear out: 3 icons at the top, yellow behind them and 10 s between
        // ads, so moving the clock 10 s loads ad 2.
        GameFeatFunction.showIconView(3, true, 10, Color.YELLOW);
        GFIcons icons = GameFeatFunction.sGfIcons;
        assertEquals("GF ad 1", shown(icons, 3, Gravity.TOP));
        assertEquals(Color.YELLOW, ((ColorDrawable) icons.getBackground()).getColor());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("GF ad 2", shown(icons, 3, Gravity.TOP));

        // The same row object now shows 2 icons at the bottom, and icon 0 loads ad 3 at once,
        // without the clock moving.
        GameFeatFunction.showIconView(2, false, 10, Color.YELLOW);
        assertSame(icons, GameFeatFunction.sGfIcons);
        assertEquals("GF ad 3", shown(icons, 2, Gravity.BOTTOM));

        // Pause hides the row and stops its icons. If they kept running, the 10 s while paused
        // would load ad 4 and resume would then load ad 5; reading ad 4 after resume proves they
        // were stopped.
        controller.pause();
        assertEquals(View.INVISIBLE, icons.getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        controller.resume();
        assertEquals("GF ad 4", shown(icons, 2, Gravity.BOTTOM));

        // With false the row is only hidden. With true it is dropped, and a later showIconView
        // makes no new one, so sGfIcons stays null.
        GameFeatFunction.stopIconView(false);
        assertEquals(View.INVISIBLE, icons.getVisibility());
        GameFeatFunction.stopIconView(true);
        GameFeatFunction.showIconView(3, true, 10, Color.YELLOW);
        assertNull(GameFeatFunction.sGfIcons);
    }

    @Test
    public void deletingTheIconsFromTheGameThreadStillStopsThem() throws InterruptedException {
        launch();
        GameFeatFunction.showIconView(3, true, 10, Color.YELLOW);
        GFIcons icons = GameFeatFunction.sGfIcons;
        Thread game = new Thread(() -> {
            GameFeatFunction.showIconView(2, false, 10, Color.YELLOW);
            GameFeatFunction.stopIconView(true);
        });
        game.start();
        game.join();
        // Had the move from the game thread run, icon 0 would have loaded ad 2 at once, and
        // running icons would refresh within 10 s. Still reading ad 1 shows that neither call
        // restarted the icons and that they end stopped.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, icons.getVisibility());
        assertEquals("GF ad 1", ((TextView) icons.getChildAt(0)).getText().toString());
    }
}
