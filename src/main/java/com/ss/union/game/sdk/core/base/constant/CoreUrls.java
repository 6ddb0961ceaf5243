/*
 * Builds the server endpoint URLs by appending fixed paths to the "server_url" setting.
 */
package com.ss.union.game.sdk.core.base.constant;

import com.ss.union.game.sdk.core.base.config.SdkConfig;

public class CoreUrls {
    /**
     * Read once when CoreUrls is initialized. If server_url were "H", URL_INIT would be
     * "H/sdk/init".
     */
    public static final String HOST = SdkConfig.get("server_url");

    public static class Init {
        public static final String URL_INIT = HOST + "/sdk/init";
        public static final String URL_LOGIN = HOST + "/account/login";
    }

    public static class RealName {
        public static final String URL_GET_ANTI_ADDICTION_INFO = HOST + "/anti_addiction/info";
        public static final String URL_CHECK_DEVICE = HOST + "/real_name/check_device";
        public static final String URL_VERIFY = HOST + "/real_name/verify";
    }
}
