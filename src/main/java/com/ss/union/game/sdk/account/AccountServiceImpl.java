package com.ss.union.game.sdk.account;

import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.net.http.core.request.NetCallback;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;

public class AccountServiceImpl implements LGSDKAccountService {
    private AccountServiceImpl() {
    }

    public static class Holder {
        private static final AccountServiceImpl INSTANCE = new AccountServiceImpl();

        public static AccountServiceImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Nothing to prepare: the account is filled by login.
     */
    public void init() {
    }

    /**
     * Signs the player in with this device's account; AccountInfo is filled before the callback hears
     * of it.
     */
    public void login(NetCallback callback) {
        NetClient.request(CoreUrls.Init.URL_LOGIN).param("app_id", AppIdManager.lgAppID())
                .param("device_id", DeviceUtils.getDeviceId()).enqueue(new LoginCallback(callback));
    }
}
