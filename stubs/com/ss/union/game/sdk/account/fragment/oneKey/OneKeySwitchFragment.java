package com.ss.union.game.sdk.account.fragment.oneKey;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.log.SdkLogger;

/**
 * Stand-in for the one-key sign-in screen where the player would switch to another, already verified account:
 * no sign-in screens exist here, so it only logs and the current screen stays.
 */
public class OneKeySwitchFragment {
    public static void show(BaseFragment from, boolean b) {
        SdkLogger.log("OneKeySwitchFragment.show");
    }
}
