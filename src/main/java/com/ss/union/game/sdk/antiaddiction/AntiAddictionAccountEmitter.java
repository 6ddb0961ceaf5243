/*
 * Singleton that drives the real-name check for an account and then starts the
 * AntiAddictionAccount it owns. startRealNameCheck resets state and may show a one-time adult
 * notice. Otherwise it either asks the server about the device (in real-name login mode) or goes
 * straight to checkRealNameOrPrompt. The device reply and the reminder dialog lead back into
 * checkRealNameOrPrompt or finishCallback. Every path that skips the adult notice ends in
 * antiAddiction.start, followed by the listener's onComplete when a listener is given.
 * AntiAddictionAccount reads showingRealNameDialog to avoid opening a second real-name window.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.common.util.ResourceUtils;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.dialog.fragment.StandardFragmentDialog;
import com.ss.union.game.sdk.core.base.ui.config.DialogConfig;
import com.ss.union.game.sdk.core.base.utils.DanJuanUtils;
import com.ss.union.game.sdk.core.realName.RealNameManager;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;
import com.ss.union.game.sdk.core.realName.event.RealNameEvents;
import com.ss.union.game.sdk.core.realName.fragment.RealNameReminderFragment;
import com.ss.union.game.sdk.core.settings.remote.RemoteSettings;

public class AntiAddictionAccountEmitter {
    private static final String TAG = "LGAntiAddictionAccountEmitter";
    /**
     * Set only by showAdultWindow and never cleared here, so the adult notice shows at most once
     * for this singleton.
     */
    private boolean adultWindowShown;
    /**
     * Package-visible so ReminderCloseCallback can set it; it is cleared at the start of each
     * startRealNameCheck.
     */
    boolean showingRealNameDialog;

    final AntiAddictionAccount antiAddiction = new AntiAddictionAccount();

    private AntiAddictionAccountEmitter() {
    }

    final void checkRealNameOrPrompt(RealNameCompleteListener callback) {
        // A window is shown only when remote settings require device real-name and the account is
        // still unverified; otherwise anti-addiction starts at once.
        if (isDeviceRealNameRequired()) {
            showRealNameWindowWithCode(callback);
        } else {
            finishCallback(callback);
        }
    }

    final void finishCallback(RealNameCompleteListener callback) {
        antiAddiction.start();
        if (callback != null) {
            callback.onComplete();
        }
    }

    private void checkDeviceRealName(RealNameCompleteListener callback) {
        // The start event is reported after the request is issued; the reply goes to
        // CheckDeviceCallback, which keeps the same listener.
        RealNameManager.checkDeviceRealName(new CheckDeviceCallback(this, callback));
        RealNameEvents.reportCheckDeviceStart(DeviceUtils.getDeviceInfo());
    }

    private boolean isDeviceRealNameRequired() {
        return RemoteSettings.RealName.Device.Config.isRealNameRequired() && !AccountInfo.isRealNameVerified();
    }

    private boolean isRealNameLoginMode() {
        return AccountInfo.isRealNameLoginMode();
    }

    private void showRealNameWindowWithCode(RealNameCompleteListener callback) {
        // The flag is raised before the window opens, so the account's zero-countdown path will
        // not open another one.
        showingRealNameDialog = true;
        if (isRealNameLoginMode()) {
            showRealNameWindow(102, callback);
        } else {
            showRealNameWindow(101, callback);
        }
    }

    void showRealNameReminder(CheckDeviceRealNameInfo data, RealNameCompleteListener callback) {
        RealNameReminderFragment.show(data.link_tips, new ReminderCloseCallback(this, callback));
    }

    private void dismissRealNameState() {
        showingRealNameDialog = false;
        antiAddiction.reset();
    }

    private boolean canShowAdultWindow() {
        boolean isRealNameVerified = AccountInfo.isRealNameVerified();
        boolean isAdult = AccountInfo.isAdult();
        boolean isShowRealNameDialog = AccountInfo.isShowRealNameDialog();
        boolean isRunningInVirtual = DanJuanUtils.isRunningDanJuanVirtual();
        return isRealNameVerified && isAdult && isShowRealNameDialog && !adultWindowShown && !isRunningInVirtual;
    }

    private void showAdultWindow() {
        this.adultWindowShown = true;
        DialogConfig builder = new DialogConfig().title(ResourceUtils.getString("lg_real_name_adult_title"))
                .message(ResourceUtils.getString("lg_real_name_adult_dialog_text"))
                .firstButtonText(ResourceUtils.getString("lg_real_name_adult_dialog_btn")).showClose(true);
        StandardFragmentDialog.show(builder, null);
        RealNameEvents.report("adult_window");
    }

    public void startRealNameCheck(RealNameCompleteListener callback) {
        dismissRealNameState();

        // The adult notice needs a verified adult, the account's show-dialog flag, no earlier
        // notice and no DanJuan virtual environment. When it is shown, the listener completes but
        // antiAddiction.start is not called.
        if (canShowAdultWindow()) {
            showAdultWindow();
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        if (isRealNameLoginMode()) {
            checkDeviceRealName(callback);
        } else {
            checkRealNameOrPrompt(callback);
        }

    }

    public void requestRealName(LGRealNameCallback callback) {
        antiAddiction.requestRealName(callback);
    }

    private void showRealNameWindow(int type, RealNameCompleteListener callback) {
        RealNameManager.showRealNameWindow(type, new RealNameEmitterCallback(this, callback));
    }

    public boolean isShowingRealNameDialog() {
        return showingRealNameDialog;
    }

    public interface RealNameCompleteListener {
        void onComplete();
    }

    private static class InstanceHolder {
        static AntiAddictionAccountEmitter INSTANCE = new AntiAddictionAccountEmitter();
    }

    public static AntiAddictionAccountEmitter getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
