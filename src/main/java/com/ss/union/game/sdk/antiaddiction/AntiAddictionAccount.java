/*
 * Runs the account-based anti-addiction check. For a verified adult, start only logs; otherwise it
 * asks the server for the account's info, and UpdateTimeCallback passes the reply, or the stored
 * copy on error, to handleAntiAddictionState. That state either shows the blocking
 * AntiAddictionFragment or starts a countdown from the stored remaining minutes, and at zero it
 * may first ask for real-name verification. Real-name results come back through
 * RealNameResultCallback and usually re-run start, so a successful verification re-evaluates the
 * whole check.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.net.http.core.request.JsonRequest;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;
import com.ss.union.game.sdk.core.antiAddiction.bean.AntiAddictionInfo;
import com.ss.union.game.sdk.core.antiAddiction.fragment.AntiAddictionFragment;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.limit.base.BaseAntiAddiction;
import com.ss.union.game.sdk.core.limit.store.AntiAddictionDb;
import com.ss.union.game.sdk.core.realName.RealNameManager;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.log.SdkLogger;

import org.json.JSONObject;

public class AntiAddictionAccount extends BaseAntiAddiction {
    private static final String TAG = "AntiAddictionAccount";

    @Override
    public void start() {
        if (isRealNameAndAdult()) {
            SdkLogger.log("antiAddictionStart hasVerifiedAndAdult");
        } else {
            queryAntiAddictionInfo();
        }
    }

    private boolean isRealNameAndAdult() {
        return isRealNameVerified() && isAdult();
    }

    private boolean isAdult() {
        return AccountInfo.isAdult();
    }

    private boolean isRealNameVerified() {
        return AccountInfo.isRealNameVerified();
    }

    private boolean isMinorLimitActive() {
        return AccountInfo.isRealNameLoginMode();
    }

    private void queryAntiAddictionInfo() {
        SdkLogger.log("queryAntiAdditionInfo");
        // The query sends type ACCOUNT with the app id, user id and token. The reply arrives
        // asynchronously in UpdateTimeCallback, which calls back into this object.
        JsonRequest request = (JsonRequest) NetClient.request(CoreUrls.RealName.URL_GET_ANTI_ADDICTION_INFO)
                .param("type", "ACCOUNT")
                .param("app_id", AppIdManager.lgAppID())
                .param("user_id", AccountInfo.getUserId())
                .param("token", AccountInfo.getToken());
        request.enqueue(new UpdateTimeCallback(this));
    }

    void handleUpdateTimeSuccess(JsonRequest request, NetResponse<JSONObject, JsonRequest> response) {
        AntiAddictionInfo info = new AntiAddictionInfo();
        // The reply and its server time are stored with the current user id before the state
        // check, so later reads of AntiAddictionDb see this reply.
        info.fill(response.data, response.time, AccountInfo.getUserId());
        AntiAddictionDb.Store.update(info);

        SdkLogger.log("updateAntiAddictionTime success remainingTime = " + info.remainingTime);

        handleAntiAddictionState(info);
    }

    void handleAntiAddictionState(AntiAddictionInfo anti) {
        // A minor-limit flag shows the blocking fragment at once; the countdown is only considered
        // when the flag is not set.
        if (anti.isInMinorLimit) {
            SdkLogger.log("isInMinorLimit = true, show AntiAddictionFragment");
            AntiAddictionFragment.show();
        } else {
            checkAntiAddictionCountdown(anti);
        }
    }

    private void checkAntiAddictionCountdown(AntiAddictionInfo anti) {
        SdkLogger.log("checkAntiAddictionCountdown");
        // Re-reads AccountInfo when the reply is handled, so an adult who verified while the query
        // was pending gets no countdown.
        if (isRealNameVerified() && isAdult()) {
            SdkLogger.log("checkAntiAddictionCountdown has real name and adult");
        } else {
            checkRemindingCountdown(anti);
        }
    }

    private void checkRemindingCountdown(AntiAddictionInfo anti) {
        // Stored minutes become seconds, e.g. 5 minutes gives 300, which goes to the inherited
        // startCountdown; only exactly 0 takes the zero branch.
        int remainingTime = AntiAddictionDb.Store.getRemainingMinutes() * 60;
        SdkLogger.log("checkRemindingCountdown，remainingTime = " + remainingTime);
        if (remainingTime == 0) {
            // At zero, an unverified account is first offered the type 105 real-name window unless
            // the emitter already reports one showing. In every other case the blocking fragment
            // is shown.
            if (!this.isRealNameVerified() && !AntiAddictionAccountEmitter.getInstance().isShowingRealNameDialog()) {
                SdkLogger.log("checkRemindingCountdown unRealName and hasShowRealNameWindow = false -- start show RealName window");
                this.showRealNameWindow(105, anti.forceRealName);
            } else {
                AntiAddictionFragment.show();
            }
        } else {
            startCountdown(remainingTime);
        }
    }


    private void showRealNameWindow(int type, boolean force) {
        showRealNameDialog(type, new RealNameResultCallback(this, type, force));
    }


    final void onRealNameSuccess(int type, boolean isRealNameValid, boolean isAdult) {
        SdkLogger.log("showRealNameWindow onSuccess，isRealNameValid = " + isRealNameValid + "--isAdult = " + isAdult);
        start();
    }

    final void onRealNameFail(int type, boolean force, int error, String errMsg) {
        SdkLogger.log("showRealNameWindow onFail，errorCode = " + error + "--errorMsg = " + errMsg);
        // -1004 is the code ActiveRealNameHandler reports with its cancel message. A failure with
        // that code shows the blocking fragment, while any other failure restarts the check.
        if (error == -1004) {
            AntiAddictionFragment.show();
        } else {
            start();
        }
    }

    public void requestRealName(LGRealNameCallback callback) {
        showRealNameDialog(103, callback);
    }

    private void showRealNameDialog(int type, LGRealNameCallback callback) {
        // Types that pass needRealName first get the login-or-verify dialog, whose second button
        // opens the real-name screen with the same callback; other types open the real-name window
        // directly.
        if (RealNameDialogs.needRealName(type)) {
            RealNameDialogs.show(type, new RealNameNavigator(this, type, callback));
        } else {
            RealNameManager.showRealNameWindow(type, callback);
        }
    }

    @Override
    protected void clearAntiAddictionState() {
        // Shows the blocking fragment before wiping the stored anti-addiction info.
        AntiAddictionFragment.show();
        AntiAddictionDb.Store.clear();
    }
}
