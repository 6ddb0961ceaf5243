/*
 * Covers SDK init through MySDKWrapper and what the script is told, read from the JSBridge lines
 * in scriptLines. The tests cover a successful init that signs in and sends an A/B config, a
 * failed init with the server down, the personal protection window and the two protocol pages.
 * setUp only restarts the server. initApp starts the activity, calls init and waits until
 * LGSDKCore reports success.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.account.AccountManager;
import com.ss.union.game.sdk.core.base.config.SdkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {
    @Before
    public void setUp() {
        server();
    }

    private AppActivity initApp() {
        AppActivity app = startApp();
        MySDKWrapper.initOhayooSDK();
        until(LGSDKCore::isSdkInitSuccess);
        return app;
    }

    @Test
    public void initSignsInAndTellsTheScript() {
        initApp();
        until(() -> scriptLines().contains("onInitOhayooSDKCallback(0)"));
        assertTrue(AccountManager.isLoggedIn());
        assertTrue(scriptLines().stream().anyMatch(l -> l.startsWith("onAbConfigCallback({\"group\":")));
    }

    @Test
    public void initFailsWhenServerIsUnreachable() {
        // Stopping the server before init makes the init request fail, which reaches the script as
        // -1.
        SdkServer.stop();
        startApp();
        MySDKWrapper.initOhayooSDK();
        until(() -> scriptLines().contains("onInitOhayooSDKCallback(-1)"));
        assertFalse(LGSDKCore.isSdkInitSuccess());
    }

    private AlertDialog openProtection() {
        MySDKWrapper.openPersonalProtectionService();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void protectionModeIsChosenAndKept() {
        startApp(); // the window works before init
        AlertDialog window = openProtection();
        // Before any choice the message ends in the closed state; the positive button switches the
        // mode and the script hears of it through onPersonalProtectionCallback.
        assertTrue(shadowOf(window).getMessage().toString().endsWith("已关闭"));
        window.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> scriptLines().contains("onPersonalProtectionCallback(2)"));
        initApp();
        // After init the reopened window ends in the open state, so the choice outlived init.
        assertTrue(shadowOf(openProtection()).getMessage().toString().endsWith("已开启"));
    }

    @Test
    public void protocolsOpenTheirPages() {
        AppActivity app = startApp();
        MySDKWrapper.openUserProtocol(); // before init, as a game shows it first
        // The page opened is the URL held by SdkConfig, read from the data of the started
        // activity's intent.
        assertEquals(SdkConfig.get("user_protocol_url"), shadowOf(app).getNextStartedActivity().getDataString());
        app = initApp();
        MySDKWrapper.openPrivacyProtocol();
        assertEquals(SdkConfig.get("privacy_protocol_url"), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
