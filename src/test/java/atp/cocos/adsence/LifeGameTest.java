/*
 * Checks that launching LifeGame hands the same activity to every bridge, gives Analytics the
 * activity's own tracker and makes an App.c instance. It then checks that pause, stop and destroy
 * leave every activity reference and the App.c instance null again.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import atp.proje.lifegame.LifeGame;

import org.junit.Test;

public class LifeGameTest extends BridgeTest {

    @Test
    public void startSetsEveryBridgeUpAndDestroyLetsThemGo() {
        LifeGame activity = launch();
        assertSame(activity, AlertFunction.sActivity);
        assertSame(activity, GameFeatFunction.sActivity);
        assertSame(activity, NendFunction.sActivity);
        assertSame(activity, LobiInterface.sActivity);
        assertSame(activity.getTracker(), GoogleAnalyticsFunction.getTracker());
        assertNotNull(AppCFunction.getInstanse());

        controller.pause().stop().destroy();
        assertNull(AlertFunction.sActivity);
        assertNull(GameFeatFunction.sActivity);
        assertNull(NendFunction.sActivity);
        assertNull(LobiInterface.sActivity);
        assertNull(AppCFunction.getInstanse());
    }
}
