/*
 * Runs LifeGame on Robolectric and plays one alert round trip as the native code would: it asks
 * for a No/Yes alert, presses Yes and prints the calls the native side then receives. Only the
 * alert's native method is shadowed here.
 */
package atp.proje.lifegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import atp.cocos.adsence.AlertFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app: LifeGame runs on Robolectric, and this plays the game's native side. It asks for
 * an alert as the native code would, presses its left button and prints what the native side gets.
 * Run it with: mvn -B test -Dtest=LifeGameExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "atp.cocos.adsence", shadows = NativeSide.Alert.class)
public class LifeGameExample {

    @Test
    public void run() {
        // Closing the controller at the end of the try block destroys the activity, so the bridges
        // let it go.
        try (ActivityController<LifeGame> app = Robolectric.buildActivity(LifeGame.class).setup()) {
            AlertFunction.showAlert("LifeGame", "Start a new game?", "No", "Yes");
            // Idle so the posted alert is showing before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            System.out.println("The app shows: " + shadowOf(dialog).getMessage() + " [Yes] [No]");
            // Yes is the positive button, which reports 0, so when run alone this prints
            // [clickAlertButton 0].
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("The native side gets: " + NativeSide.CALLS);
        }
    }
}
