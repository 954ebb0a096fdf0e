/*
 * Base for the bridge tests. Each test gets a fresh LifeGame controller and an empty
 * NativeSide.CALLS, and the controller is closed afterwards, so the activity is destroyed and the
 * bridges drop their static references before the next test. The helpers drain the main looper
 * before reading a dialog, because work posted there only runs when the looper idles.
 */
package atp.cocos.adsence;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import atp.proje.lifegame.LifeGame;
import atp.proje.lifegame.NativeSide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Launches LifeGame as Android would, with the game's native side played by NativeSide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "atp.cocos.adsence", shadows = {NativeSide.Alert.class, NativeSide.AppC.class})
public abstract class BridgeTest {

    ActivityController<LifeGame> controller;

    @Before
    public void clearCalls() {
        NativeSide.CALLS.clear();
        controller = Robolectric.buildActivity(LifeGame.class);
    }

    @After
    public void destroy() {
        controller.close();
    }

    // setup runs create, start, postCreate, resume and visible, so every bridge, App.c included,
    // is ready when it returns.
    LifeGame launch() {
        return controller.setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestDialog() {
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Presses a button of the latest dialog and lets the click be delivered. */
    static AlertDialog click(int button) {
        AlertDialog dialog = latestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }
}
