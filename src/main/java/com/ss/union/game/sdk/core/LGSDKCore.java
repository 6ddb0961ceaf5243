package com.ss.union.game.sdk.core;

import android.app.Activity;
import android.content.Context;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.AccountServiceImpl;
import com.ss.union.game.sdk.antiaddiction.AntiAddictionAccountEmitter;
import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.settings.remote.RemoteSettings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LGSDKCore {
    private static Context context;
    private static Activity activity;
    private static boolean initSuccess;
    private static final List<AbConfigGetListener> abConfigListeners = new ArrayList<>();

    /**
     * The application context, kept from the game's start.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * The game's activity: the dialogs and pages show over it.
     */
    public static Activity getActivity() {
        return activity;
    }

    /**
     * Keeps the application context and the game's activity; AppActivity calls it at start.
     */
    public static void attach(Activity act) {
        context = act.getApplicationContext();
        activity = act;
    }

    /**
     * Step 1: fetches the init settings. Then signIn and finish follow; the outcome (0 or the error
     * code) goes to the callback on the main thread.
     */
    public static void init(Activity act, InitCallback callback) {
        attach(act);
        initSuccess = false;
        NetClient.request(CoreUrls.Init.URL_INIT).param("app_id", AppIdManager.lgAppID())
                .param("device_id", DeviceUtils.getDeviceId()).enqueue(new InitStepCallback(null, callback));
    }

    /**
     * Step 2: keeps the settings and signs the player in.
     */
    static void signIn(JSONObject settings, InitCallback callback) {
        RemoteSettings.update(settings);
        AccountServiceImpl.Holder.getInstance().login(new InitStepCallback(settings, callback));
    }

    /**
     * Step 3, signed in: the account services, the A/B config, the real-name check, the outcome.
     */
    static void finish(JSONObject settings, InitCallback callback) {
        LGAccountManager.init();
        initSuccess = true;
        for (AbConfigGetListener listener : abConfigListeners) {
            listener.onAbConfigGet(settings.optJSONObject("ab_config"));
        }
        AntiAddictionAccountEmitter.getInstance().startRealNameCheck(null);
        callback.onInitResult(0);
    }

    public static boolean isSdkInitSuccess() {
        return initSuccess;
    }

    public static void registerAbConfigGetListener(AbConfigGetListener listener) {
        abConfigListeners.add(listener);
    }

    public interface InitCallback {
        void onInitResult(int code);
    }

    public interface AbConfigGetListener {
        void onAbConfigGet(JSONObject abConfig);
    }
}
