/*
 * The form sends the name and ID number, together with the account's ids and token, to the verify
 * endpoint. On success it sets AccountInfo's real-name flags. finish then closes the form and
 * reports the outcome to the form's own callback and to LGRealNameManager's global callback.
 */
package com.ss.union.game.sdk.core.realName;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.net.http.core.request.BaseRequest;
import com.ss.union.game.sdk.common.net.http.core.request.NetCallback;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

import org.cocos2dx.javascript.R;
import org.json.JSONObject;

/**
 * The real-name form: name and ID number, verified by the server.
 */
public class RealNameFragment extends BaseFragment {
    /**
     * Package-private so that the code opening the form can set it. finish clears it after the
     * first use.
     */
    LGRealNameCallback callback;
    private EditText name;
    private EditText idNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lg_real_name_form, container, false);
        name = view.findViewById(R.id.lg_real_name_name);
        idNumber = view.findViewById(R.id.lg_real_name_id_number);
        // Each tap sends a new request; pressing the button again while a request is pending is
        // not blocked.
        view.findViewById(R.id.lg_real_name_submit).setOnClickListener(v -> submit());
        return view;
    }

    /**
     * The user id and token come from AccountInfo, so the form only works after sign-in has filled
     * them.
     */
    private void submit() {
        // The server refuses an empty name or a wrong ID number.
        NetClient.request(CoreUrls.RealName.URL_VERIFY)
                .param("app_id", AppIdManager.lgAppID())
                .param("user_id", AccountInfo.getUserId())
                .param("token", AccountInfo.getToken())
                .param("name", name.getText().toString())
                .param("id_number", idNumber.getText().toString())
                .enqueue(new NetCallback() {
                    @Override
                    public void onNetSuccess(BaseRequest request, NetResponse response) {
                        // The reply's data says whether the player is adult; verified is set to
                        // true unconditionally, because reaching onNetSuccess means the code was
                        // 0.
                        AccountInfo.setRealName(true, ((JSONObject) response.data).optBoolean("adult"));
                        finish(true, 0, null);
                    }

                    @Override
                    public void onNetError(BaseRequest request, NetResponse response) {
                        // Carries the server's code and message, or -1 and "" when the reply had
                        // no "code".
                        finish(false, response.code(), response.message());
                    }
                });
    }

    /**
     * Closes the form and hands the result to its callback (once) and to the global real-name
     * callback.
     */
    void finish(boolean success, int errorCode, String errorMsg) {
        // RealNameResultNotifier's waiting field is cleared only when it still points at this
        // form, so a newer form that is waiting is left alone.
        RealNameResultNotifier notifier = RealNameResultNotifier.getInstance();
        if (notifier.waiting == this) {
            notifier.waiting = null;
        }
        // The form may not be attached any more. dismissAllowingStateLoss still closes it after
        // the activity has saved its state, where a plain dismiss would throw.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        // The form's callback is read before it is cleared, so a second finish on the same form
        // only reaches the global callback.
        LGRealNameCallback[] callbacks = {callback, LGRealNameManager.getInstance().globalRealNameCallback};
        callback = null;
        for (LGRealNameCallback c : callbacks) {
            if (c == null) {
                continue;
            }
            if (success) {
                // Reports the adult flag stored at 1006 rather than the raw reply, so both
                // callbacks see the same value that AccountInfo holds.
                c.onSuccess(true, AccountInfo.isAdult(), null);
            } else {
                c.onFail(errorCode, errorMsg);
            }
        }
    }
}
