package com.ss.union.game.sdk.core.protection;

import com.ss.union.game.sdk.common.thread.MainThreadUtils;

import app.config.ProtectionMode;

/**
 * 个人信息保护: a window where the player turns the protection mode on or off.
 */
public class PersonalProtectionService {
    private static final PersonalProtectionService INSTANCE = new PersonalProtectionService();

    public static PersonalProtectionService getInstance() {
        return INSTANCE;
    }

    /**
     * The chosen mode is kept and given to the callback; closing the window chooses nothing.
     */
    public void openPersonalPrivacySettingWindow(Callback callback) {
        MainThreadUtils.runOnMainThread(new ProtectionWindow(callback));
    }

    public interface Callback {
        void onProtectionModeChanged(@ProtectionMode int mode);
    }
}
