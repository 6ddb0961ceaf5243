/*
 * Dialog listener whose second button navigates the current fragment to the real-name fragment for
 * the stored type. The stored callback is passed through, so the verification result reaches the
 * caller of AntiAddictionAccount.showRealNameDialog.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.base.ui.listener.DialogListener;
import com.ss.union.game.sdk.core.realName.RealNameManager;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

class RealNameNavigator extends DialogListener {
    final AntiAddictionAccount owner;
    final int type;
    final LGRealNameCallback callback;

    RealNameNavigator(AntiAddictionAccount owner, int type, LGRealNameCallback callback) {
        this.owner = owner;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public boolean onSecondButtonClick(BaseFragment currentFragment) {
        currentFragment.navigation(RealNameManager.createRealNameFragment(type, false, callback));
        return true;
    }
}
