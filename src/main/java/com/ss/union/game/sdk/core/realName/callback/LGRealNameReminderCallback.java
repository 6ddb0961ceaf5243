/*
 * Called when the player dismisses the real-name reminder dialog.
 */
package com.ss.union.game.sdk.core.realName.callback;

public interface LGRealNameReminderCallback {
    void close();
}
