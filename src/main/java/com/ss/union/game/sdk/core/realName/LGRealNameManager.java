package com.ss.union.game.sdk.core.realName;

import com.ss.union.game.sdk.antiaddiction.AntiAddictionAccountEmitter;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.realName.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

/**
 * The game's real-name service and the holder of its global callbacks.
 */
public class LGRealNameManager {
    private static final LGRealNameManager INSTANCE = new LGRealNameManager();
    /**
     * Gets every real-name result of the form.
     */
    LGRealNameCallback globalRealNameCallback;
    private LGAntiAddictionGlobalCallback antiAddictionCallback;

    public static LGRealNameManager getInstance() {
        return INSTANCE;
    }

    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
        antiAddictionCallback = callback;
    }

    public LGAntiAddictionGlobalCallback getAntiAddictionGlobalCallback() {
        return antiAddictionCallback;
    }

    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        globalRealNameCallback = callback;
    }

    /**
     * A verified player is answered at once; anyone else is asked for the real name.
     */
    public void checkDeviceRealName(LGRealNameCallback callback) {
        if (AccountInfo.isRealNameVerified()) {
            callback.onSuccess(true, AccountInfo.isAdult(), null);
        } else {
            AntiAddictionAccountEmitter.getInstance().requestRealName(callback);
        }
    }
}
