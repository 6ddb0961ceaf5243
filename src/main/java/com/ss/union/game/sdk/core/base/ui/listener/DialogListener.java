package com.ss.union.game.sdk.core.base.ui.listener;

import com.ss.union.game.sdk.common.dialog.BaseFragment;

/**
 * Clicks of a standard dialog. true = handled; false = the dialog closes.
 */
public abstract class DialogListener {
    public boolean onFirstButtonClick(BaseFragment currentFragment) {
        return false;
    }

    public boolean onSecondButtonClick(BaseFragment currentFragment) {
        return false;
    }

    public boolean onClose(BaseFragment currentFragment) {
        return false;
    }
}
