/*
 * Builds the real-name verification form and asks the server whether this device should see the
 * real-name reminder. createRealNameFragment logs an event, gives a new RealNameFragment the
 * caller's callback, and registers it as the notifier's waiting form, so
 * RealNameResultNotifier.notifyFail can later finish it with an error. showRealNameWindow opens
 * such a form with cancelable set to false. checkDeviceRealName sends the app id and device id,
 * then maps the reply's two fields into CheckDeviceRealNameInfo for the callback.
 */
package com.ss.union.game.sdk.core.realName;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.net.http.core.request.BaseRequest;
import com.ss.union.game.sdk.common.net.http.core.request.NetCallback;
import com.ss.union.game.sdk.common.net.http.core.response.NetResponse;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.realName.callback.CheckDeviceRealNameCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;
import com.ss.union.game.sdk.core.realName.event.RealNameEvents;

import org.json.JSONObject;

public class RealNameManager {
    /**
     * Opens the real-name form on its own.
     */
    public static void showRealNameWindow(int type, LGRealNameCallback callback) {
        // The form is opened with cancelable false, so the back key cannot close it; callers who
        // need a closable form call createRealNameFragment and open it themselves.
        createRealNameFragment(type, false, callback).open();
    }

    /**
     * The real-name form for a request type; cancelable lets the back key close it.
     */
    public static BaseFragment createRealNameFragment(int type, boolean cancelable, LGRealNameCallback callback) {
        RealNameEvents.report("realname_window " + type);
        RealNameFragment fragment = new RealNameFragment();
        fragment.callback = callback;
        fragment.setCancelable(cancelable);
        // Registration happens at creation, not at open, and overwrites any earlier form, so
        // notifyFail only ever reaches the most recently created fragment.
        RealNameResultNotifier.getInstance().waiting = fragment;
        return fragment;
    }

    /**
     * Asks the server whether this device must see the real-name reminder.
     */
    public static void checkDeviceRealName(final CheckDeviceRealNameCallback callback) {
        NetClient.request(CoreUrls.RealName.URL_CHECK_DEVICE)
                .param("app_id", AppIdManager.lgAppID())
                .param("device_id", DeviceUtils.getDeviceId())
                .enqueue(new NetCallback() {
                    @Override
                    public void onNetSuccess(BaseRequest request, NetResponse response) {
                        // The opt getters fall back to false and an empty string when a key is
                        // missing from the reply.
                        JSONObject data = (JSONObject) response.data;
                        CheckDeviceRealNameInfo info = new CheckDeviceRealNameInfo();
                        info.show_link_tips = data.optBoolean("show_link_tips");
                        info.link_tips = data.optString("link_tips");
                        callback.onSuccess(info);
                    }

                    @Override
                    public void onNetError(BaseRequest request, NetResponse response) {
                        // Network and server failures pass the response's code and message through
                        // unchanged.
                        callback.onFail(response.code(), response.message());
                    }
                });
    }
}
