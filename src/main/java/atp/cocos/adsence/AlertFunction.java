/*
 * Shows modal Android alert dialogs for native code and reports the pressed button back through
 * the native clickAlertButton callback. init must run first to store the Activity that each dialog
 * is built on and posted to, and finish clears it again. Both show methods move to the UI thread
 * with runOnUiThread before building the dialog, and both make it non-cancelable so it can only
 * close through a button.
 */
package atp.cocos.adsence;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * アラート処理.
 */
public class AlertFunction {

    /**
     * Shared by both show methods and read again inside the posted Runnable, so it must still be
     * set when the UI thread runs that work.
     */
    static Activity sActivity;

    public static void init(Activity activity) {
        AlertFunction.sActivity = activity;
    }

    public static void finish() {
        AlertFunction.sActivity = null;
    }

    /**
     * Implemented in native code; it receives 0 for the positive button and 1 for the negative
     * one.
     */
    static native void clickAlertButton(final int tag);

    public static void showAlert(final String title, final String message, final String rightButton, final String leftButton) {

        sActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Use the Builder class for convenient dialog construction
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(sActivity);
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.setMessage(message);
                // The leftButton label goes on the positive button and reports tag 0, while
                // rightButton goes on the negative button and reports tag 1.
                alertDialogBuilder.setPositiveButton(leftButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        clickAlertButton(0);
                    }
                });
                alertDialogBuilder.setNegativeButton(rightButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        clickAlertButton(1);
                    }
                });

                // Create the AlertDialog object and show it

                alertDialogBuilder.setCancelable(false);
                // setCancelable(false) keeps back presses and outside taps from dismissing the
                // dialog, so native code always hears exactly one button tag.
                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

            }
        });
    }

    public static void showSimpleAlert(final String title, final String message) {

        sActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Use the Builder class for convenient dialog construction
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(sActivity);
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.setMessage(message);

                // The single button reuses tag 0, so native code cannot tell this dialog from the
                // positive button of showAlert by the tag alone.
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        clickAlertButton(0);
                    }
                });
                // Create the AlertDialog object and show it
                alertDialogBuilder.setCancelable(false);
                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

            }
        });
    }
}
