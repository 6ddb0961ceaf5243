/*
 * Checks that starting AppActivity attaches it to the MySDKWrapper singleton, and that a wrapper
 * callback reaches the script, as seen in the JSBridge lines from scriptLines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static support.TestSupport.scriptLines;
import static support.TestSupport.startApp;
import static support.TestSupport.until;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startJoinsTheWrapperToTheScript() {
        AppActivity app = startApp();
        assertSame(app, MySDKWrapper.getInstance().app);
        MySDKWrapper.onInitOhayooSDKCallback(7);
        until(() -> scriptLines().contains("onInitOhayooSDKCallback(7)"));
    }
}
