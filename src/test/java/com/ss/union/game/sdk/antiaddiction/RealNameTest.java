/*
 * Robolectric end-to-end tests of the real-name and anti-addiction flows against SdkServer, which
 * each test sets up through static fields. Dialogs are looked up with their fragment class name as
 * the tag. dialog flushes pending transactions and the main looper, then returns the dialog's
 * decor view or null, and waitFor polls until that view exists. init starts the app, runs the
 * wrapper's SDK init and waits for success. Tests call init again to replay startup under new
 * server settings. Results are checked against scriptLines, the recorded script calls such as
 * onRealNameAuthFail(40002).
 */
package com.ss.union.game.sdk.antiaddiction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.*;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.antiAddiction.bean.AntiAddictionInfo;
import com.ss.union.game.sdk.core.antiAddiction.fragment.AntiAddictionFragment;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.dialog.fragment.StandardFragmentDialog;
import com.ss.union.game.sdk.core.base.ui.listener.DialogListener;
import com.ss.union.game.sdk.core.limit.store.AntiAddictionDb.Store;
import com.ss.union.game.sdk.core.realName.RealNameFragment;
import com.ss.union.game.sdk.core.realName.fragment.RealNameReminderFragment;

import org.cocos2dx.javascript.MySDKWrapper;
import org.cocos2dx.javascript.R;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import standin.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    static final String STD = StandardFragmentDialog.class.getName(), FORM = RealNameFragment.class.getName(),
            BLOCK = AntiAddictionFragment.class.getName();
    final AntiAddictionAccountEmitter emitter = AntiAddictionAccountEmitter.getInstance();

    @Before
    public void setUp() {
        server();
    }

    static void init() {
        startApp();
        MySDKWrapper.initOhayooSDK();
        until(LGSDKCore::isSdkInitSuccess);
    }

    static View dialog(String tag) {
        FragmentManager fm = LGSDKCore.getActivity().getFragmentManager();
        // Flushing transactions and idling the main looper makes a dialog that was just requested
        // exist before the lookup.
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) fm.findFragmentByTag(tag);
        // Returns the decor view so tests can find views by id inside the dialog window.
        return f == null ? null : f.getDialog().getWindow().getDecorView();
    }

    static View waitFor(String tag) {
        until(() -> dialog(tag) != null);
        return dialog(tag);
    }

    static void submit(String idNumber) {
        View form = waitFor(FORM);
        ((EditText) form.findViewById(R.id.lg_real_name_name)).setText("张三");
        ((EditText) form.findViewById(R.id.lg_real_name_id_number)).setText(idNumber);
        // The form is filled with a fixed name and the given ID number before submit is clicked.
        form.findViewById(R.id.lg_real_name_submit).performClick();
    }

    static boolean said(String line) {
        return scriptLines().contains(line);
    }

    @Test
    public void gameChecksDeviceRealName() {
        init();
        MySDKWrapper.checkDeviceRealName();
        View choice = waitFor(STD);
        // The choice dialog opened by checkDeviceRealName has no close button, so the player has
        // to choose an option.
        assertEquals(View.GONE, choice.findViewById(R.id.lg_dialog_close).getVisibility());
        // The second button leads to the real-name form.
        choice.findViewById(R.id.lg_dialog_second).performClick();
        // The first ID number is rejected: auth fails with 40002, and the device check reports
        // false.
        submit("110105194912310021");
        until(() -> said("onCheckDeviceRealNameCallback(false)") && said("onRealNameAuthFail(40002)"));
        MySDKWrapper.checkDeviceRealName();
        waitFor(STD).findViewById(R.id.lg_dialog_second).performClick();
        submit("11010519491231002X");
        // The second ID number is accepted as an adult, so both the device check and auth report
        // true.
        until(() -> said("onCheckDeviceRealNameCallback(true)") && said("onRealNameAuthCallback(true)"));
        MySDKWrapper.checkDeviceRealName();
        // A third check after verification answers true without any dialog, bringing the count of
        // true lines to two.
        until(() -> Collections.frequency(scriptLines(), "onCheckDeviceRealNameCallback(true)") == 2);
        assertNull(dialog(STD));
    }

    @Test
    public void realNameCheckAtStart() {
        // In login mode, init shows the server reminder before any account record is stored.
        SdkServer.realNameLoginMode = true;
        init();
        View reminder = waitFor(RealNameReminderFragment.class.getName());
        assertTrue(((TextView) reminder.findViewById(android.R.id.message)).getText().toString().contains("实名认证"));
        assertNull(Store.query().userId);
        // Clicking the reminder's button stores the current user id and leaves the emitter marked
        // as showing the real-name dialog.
        reminder.findViewById(android.R.id.button1).performClick();
        until(() -> AccountInfo.getUserId().equals(Store.query().userId));
        assertTrue(emitter.isShowingRealNameDialog());
        SdkServer.realNameLoginMode = false;
        // On the next init, with real name required, the form opens directly.
        SdkServer.realNameRequired = true;
        init();
        waitFor(FORM);
        SdkServer.Account account = SdkServer.account(AccountInfo.getUserId());
        // Once the server account is verified and adult, the next init shows the success dialog
        // and the one after that shows nothing.
        account.verified = account.adult = true;
        init();
        assertEquals("实名认证成功", ((TextView) waitFor(STD).findViewById(R.id.lg_dialog_title)).getText().toString());
        init();
        assertNull(dialog(STD));
    }

    @Test
    public void playTimeRunsOut() {
        SdkServer.guestMinutes = 1;
        init();
        until(() -> Store.getRemainingMinutes() == 1);
        // With one guest minute, moving the main looper forward 60 seconds uses up the time and
        // brings up the block dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNotNull(dialog(BLOCK));
        assertEquals(0, Store.getRemainingMinutes());
        until(() -> said("onAntiAddictionCallback()"));
    }

    @Test
    public void needRealNameRule() throws Exception {
        for (boolean loginMode : new boolean[]{false, true}) {
            AccountInfo.fill(new JSONObject().put("real_name_login_mode", loginMode));
            // Types 100 to 109 are checked. 103 always needs real name; 104, 105, 107 and 108 need
            // it only in login mode, e.g. 104 gives false and then true.
            for (int type = 100; type < 110; type++) {
                assertEquals(type == 103 || loginMode && (type == 104 || type == 105 || type == 107 || type == 108),
                        RealNameDialogs.needRealName(type));
            }
        }
    }

    @Test
    public void noTimeLeftAndActiveDialogClosed() {
        // With zero minutes, init shows the form. Closing the dialog for type 108 brings up the
        // block screen and fails auth with -1004.
        SdkServer.guestMinutes = 0;
        init();
        waitFor(FORM);
        RealNameDialogs.show(108, new DialogListener() {
        });
        waitFor(STD).findViewById(R.id.lg_dialog_close).performClick();
        until(() -> dialog(BLOCK) != null && said("onRealNameAuthFail(-1004)"));
        // The form is gone once the block screen appears.
        assertNull(dialog(FORM));
        // With the showing flag forced on, restarting the check triggers the callback a second
        // time without reopening the form.
        emitter.showingRealNameDialog = true;
        emitter.antiAddiction.start();
        until(() -> Collections.frequency(scriptLines(), "onAntiAddictionCallback()") == 2);
        assertNull(dialog(FORM));
    }

    @Test
    public void storedRecordWhenServerFails() {
        init();
        until(() -> Store.getRemainingMinutes() == 60);
        AntiAddictionInfo info = Store.query();
        info.isInMinorLimit = true;
        // Stores a stale record for another user, with update time 0 and the minor limit on.
        info.userId = "old";
        info.updateTime = 0;
        Store.update(info);
        // With the server stopped, the check falls back to the stored record, shows the block
        // dialog, and rewrites the record's user id and update time for the current account.
        SdkServer.stop();
        emitter.antiAddiction.start();
        until(() -> dialog(BLOCK) != null);
        info = Store.query();
        assertEquals(AccountInfo.getUserId(), info.userId);
        assertTrue(info.updateTime > 0);
    }
}
