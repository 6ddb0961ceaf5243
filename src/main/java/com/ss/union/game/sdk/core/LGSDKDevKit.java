/*
 * Gives the game access to the real-name manager and the protection service singletons. It also
 * opens the user and privacy protocol pages, whose URLs are keys in lg_sdk.properties.
 */
package com.ss.union.game.sdk.core;

import android.content.Intent;
import android.net.Uri;

import com.ss.union.game.sdk.core.base.config.SdkConfig;
import com.ss.union.game.sdk.core.protection.PersonalProtectionService;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;

public class LGSDKDevKit {
    public static LGRealNameManager getRealNameManager() {
        return LGRealNameManager.getInstance();
    }

    public static PersonalProtectionService getPersonalProtectionService() {
        return PersonalProtectionService.getInstance();
    }

    public static void openUserProtocol() {
        openPage(SdkConfig.get("user_protocol_url"));
    }

    public static void openPrivacyProtocol() {
        openPage(SdkConfig.get("privacy_protocol_url"));
    }

    /**
     * Requires LGSDKCore.attach to have run, because the intent is started from the kept activity.
     * The URL key must exist, since Uri.parse does not accept null. ACTION_VIEW hands the URL to
     * whichever app handles it.
     */
    private static void openPage(String url) {
        LGSDKCore.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
