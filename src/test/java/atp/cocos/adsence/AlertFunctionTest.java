/*
 * Drives the alert bridge as the native code would and checks the numbers its buttons send back
 * through NativeSide. For showAlert with labels No and Yes, the positive button carries Yes and
 * reports 0, and the negative carries No and reports 1. The simple alert's single button reads OK
 * and reports 0.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import atp.proje.lifegame.NativeSide;

import java.util.List;

import org.junit.Test;

public class AlertFunctionTest extends BridgeTest {

    @Test
    public void twoButtonsReportLeftAsZeroAndRightAsOne() {
        launch();
        AlertFunction.showAlert("Quit?", "Really?", "No", "Yes");
        AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        AlertFunction.showAlert("Quit?", "Really?", "No", "Yes");
        dialog = click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // CALLS keeps click order, so the positive click's entry comes first.
        assertEquals(List.of("clickAlertButton 0", "clickAlertButton 1"), NativeSide.CALLS);
    }

    @Test
    public void okReportsZero() {
        launch();
        AlertFunction.showSimpleAlert("Saved", "Your game is saved.");
        AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(List.of("clickAlertButton 0"), NativeSide.CALLS);
    }
}
