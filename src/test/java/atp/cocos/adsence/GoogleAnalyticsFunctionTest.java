/*
 * Checks what the Analytics bridge sends by reading the hits Google Analytics logs under the GAv4
 * tag, with dry run on so nothing leaves the device. One test checks that page names and events
 * reach the tracker as cd, ec, ea and el fields; the other checks that nothing is sent while the
 * app is flagged debuggable.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class GoogleAnalyticsFunctionTest extends BridgeTest {

    @Before
    public void dryRun() {
        GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setDryRun(true);
    }

    /** The hits Analytics has written so far, once one holding part is among them (it waits up to 10 s). */
    private static String hits(String part) throws InterruptedException {
        String hits = "";
        // Polls every 100 ms, at most 100 times, because hits are logged some time after the send
        // calls. It returns whatever it has after that, so the caller's assert reports the
        // failure.
        for (int i = 0; i < 100 && !hits.contains(part); i++) {
            Thread.sleep(100);
            hits = ShadowLog.getLogsForTag("GAv4").toString();
        }
        return hits;
    }

    @Test
    public void pageNameAndEventReachTheTracker() throws InterruptedException {
        launch();
        GoogleAnalyticsFunction.sendPageName("title");
        GoogleAnalyticsFunction.sendEvent("stage", "clear", "stage 1");
        assertTrue(hits("cd=title").contains("cd=title"));
        String hits = hits("el=stage 1");
        assertTrue(hits, hits.contains("ec=stage") && hits.contains("ea=clear") && hits.contains("el=stage 1"));
    }

    @Test
    public void debuggableAppSendsNothing() throws InterruptedException {
        ApplicationInfo info = launch().getApplicationInfo();
        // The bridge reads the flag at each send, so changing it on the live ApplicationInfo
        // between calls turns sending off and then on again.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        GoogleAnalyticsFunction.sendPageName("debug page");
        GoogleAnalyticsFunction.sendEvent("debug", "clear", "debug label");
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        // Hits go out in order, so once this one is written the two above would be too.
        GoogleAnalyticsFunction.sendEvent("release", "clear", "release label");
        String hits = hits("el=release label");
        assertTrue(hits, hits.contains("el=release label"));
        assertFalse(hits, hits.contains("=debug"));
    }
}
