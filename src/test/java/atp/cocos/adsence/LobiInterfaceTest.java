/*
 * Checks the Lobi bridge after init. An empty name leaves the player not ready, while a real name
 * signs in and then renames, which the toast shows. showChat opens the public group list.
 */
package atp.cocos.adsence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LobiInterfaceTest extends BridgeTest {

    @Test
    public void signupSignsInAndRenamesOnlyWithAName() {
        launch();
        LobiInterface.init("client", "player");
        LobiInterface.signup("");
        idle();
        assertFalse(LobiInterface.isReady());
        LobiInterface.signup("Alice");
        idle();
        assertTrue(LobiInterface.isReady());
        assertEquals("Lobi: Alice", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatShowsThePublicGroupList() {
        launch();
        LobiInterface.init("client", "player");
        LobiInterface.showChat();
        idle();
        assertEquals("Lobi groups: Public", ShadowToast.getTextOfLatestToast());
    }
}
