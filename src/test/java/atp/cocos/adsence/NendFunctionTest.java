/*
 * Checks the nend banner through one sequence. It shows at the top, moves to the bottom in the
 * same view, loads nothing while paused, loads again on resume and is hidden by stopView.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class NendFunctionTest extends BridgeTest {

    private static int edge() {
        return NendFunction.sLinearLayout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void bannerShowsMovesPausesAndHides() {
        launch();
        NendFunction.showView(true);
        NendAdView banner = NendFunction.sNendView;
        assertEquals(Gravity.TOP, edge());
        assertEquals("nend ad 1, spot 1", banner.getText().toString());

        NendFunction.showView(false);
        assertSame(banner, NendFunction.sNendView);
        assertEquals(Gravity.BOTTOM, edge());

        controller.pause();
        // A minute is one refresh, so had pause not stopped the banner, it would read ad 2 here.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("nend ad 1, spot 1", banner.getText().toString());
        controller.resume();
        assertEquals("nend ad 2, spot 1", banner.getText().toString());

        NendFunction.stopView();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
