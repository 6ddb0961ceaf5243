/*
 * Runs a scripted session against a running SdkServer and prints what each step leaves behind,
 * with no assertions. step calls one wrapper static or plays a player's tap, and waits with until
 * for that step's sign of completion. It then prints the new script lines, the fragments present,
 * the title of any dialog showing and every page started since the previous step. Player steps
 * find their views through view, which searches the dialogs of the current fragments.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.*;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ss.union.game.sdk.core.LGSDKCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import standin.SdkServer;

/**
 * The start: plays the game's scripts, calling the wrapper's statics in a game's order, and acts as the player on
 * the screens that ask. Not a test: run it with mvn -q test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    AppActivity app;
    /**
     * Count of script lines already printed; scriptLines rebuilds the whole list on every call, so
     * this offset keeps earlier lines from printing again.
     */
    int printed;

    @Test
    public void start() {
        SdkServer.start();
        app = startApp();
        // Protocol pages need no wait, since step prints the started page itself.
        step("openUserProtocol", MySDKWrapper::openUserProtocol, () -> true);
        step("openPrivacyProtocol", MySDKWrapper::openPrivacyProtocol, () -> true);
        step("initOhayooSDK", MySDKWrapper::initOhayooSDK, () -> said("onInitOhayooSDKCallback("));
        step("checkDeviceRealName", MySDKWrapper::checkDeviceRealName, () -> view(R.id.lg_dialog_second) != null);
        step("(player: 实名认证)", () -> view(R.id.lg_dialog_second).performClick(),
                () -> view(R.id.lg_real_name_submit) != null);
        step("(player: 张三 11010519491231002X)", () -> {
            ((EditText) view(R.id.lg_real_name_name)).setText("张三");
            ((EditText) view(R.id.lg_real_name_id_number)).setText("11010519491231002X");
            view(R.id.lg_real_name_submit).performClick();
        }, () -> said("onCheckDeviceRealNameCallback("));
        step("showVideoAd", () -> MySDKWrapper.showVideoAd("{}"), () -> said("onVideoAd"));
        step("openPersonalProtectionService", MySDKWrapper::openPersonalProtectionService,
                () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        step("(player: 开启)", () -> ShadowAlertDialog.getLatestAlertDialog()
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick(), () -> said("onPersonalProtection"));
        SdkServer.stop();
    }

    void step(String name, Runnable call, BooleanSupplier done) {
        System.out.println("> " + name);
        call.run();
        until(done);
        for (; printed < scriptLines().size(); printed++) {
            System.out.println("  script: " + scriptLines().get(printed));
        }
        for (Fragment f : app.getFragmentManager().getFragments()) {
            System.out.println("  screen: " + f.getClass().getSimpleName());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  window: " + shadowOf(dialog).getTitle());
        }
        // getNextStartedActivity removes each intent it returns, so this drains the queue and a
        // later step prints only its own pages.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("  page: " + i.getData());
        }
    }

    boolean said(String prefix) {
        return scriptLines().stream().anyMatch(l -> l.startsWith(prefix));
    }

    View view(int id) {
        // Pending transactions and posted work run first, so a dialog shown by the last call can
        // already be searched.
        app.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : app.getFragmentManager().getFragments()) {
            // Every fragment is cast to DialogFragment, so a plain fragment on the manager throws
            // ClassCastException; the first match in manager order wins.
            View v = ((android.app.DialogFragment) f).getDialog().findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
