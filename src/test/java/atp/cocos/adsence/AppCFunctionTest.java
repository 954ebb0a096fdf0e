/*
 * Checks the App.c bridge end to end: once the activity has resumed, each show call opens the
 * matching dialog, and pressing its button reaches the native side as closeCutin or compReward. It
 * also checks that nothing shows before resume, and that a cut-in asked for just before destroy
 * never appears.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import atp.proje.lifegame.NativeSide;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AppCFunctionTest extends BridgeTest {

    @Test
    public void closingTheCutinReachesTheGame() {
        launch();
        AppCFunction.showCutinView();
        assertEquals("Cut-in ad", message(latestDialog()));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("closeCutin"), NativeSide.CALLS);
    }

    @Test
    public void listViewShowsTheAdList() {
        launch();
        AppCFunction.showListView();
        assertEquals("Ad list", message(latestDialog()));
    }

    @Test
    public void completingTheRewardReachesTheGame() {
        launch();
        AppCFunction.showReward("42");
        assertEquals("Reward 42", message(latestDialog()));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("compReward"), NativeSide.CALLS);
    }

    @Test
    public void nothingShowsBeforeResume() {
        controller.create().start();
        AppCFunction.showCutinView();
        AppCFunction.showListView();
        AppCFunction.showReward("42");
        idle();
        assertNull(ShadowAlertDialog.getLatestDialog());
        // AppCFunction.finish, run on destroy, needs the instance that resume makes.
        controller.resume();
    }

    @Test
    public void aCutinAskedForJustBeforeDestroyIsDropped() {
        launch();
        AppCFunction.showCutinView();
        // The request is only delivered when the looper idles, which here is after destroy has
        // run, so no dialog may appear by then.
        controller.pause().stop().destroy();
        idle();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
