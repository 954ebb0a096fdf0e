/*
 * Records what the bridges send to the game's native side, in place of the native methods of
 * AlertFunction and AppCFunction. Every call appends one string to the shared static CALLS list in
 * call order. BridgeTest clears the list before each test, and the tests compare it with the calls
 * they expect.
 */
package atp.proje.lifegame;

import atp.cocos.adsence.AlertFunction;
import atp.cocos.adsence.AppCFunction;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the game's native side: shadows of the bridges' native methods, each writing down the call
 * it receives. They take effect with the package atp.cocos.adsence instrumented.
 */
public class NativeSide {

    public static final List<String> CALLS = new ArrayList<>();

    @Implements(AlertFunction.class)
    public static class Alert {
        @Implementation
        protected static void clickAlertButton(int tag) {
            // The tag is appended as a decimal number, giving strings such as clickAlertButton 1.
            CALLS.add("clickAlertButton " + tag);
        }
    }

    @Implements(AppCFunction.class)
    public static class AppC {
        @Implementation
        protected static void closeCutin() {
            CALLS.add("closeCutin");
        }

        @Implementation
        protected static void compReward() {
            CALLS.add("compReward");
        }
    }
}
