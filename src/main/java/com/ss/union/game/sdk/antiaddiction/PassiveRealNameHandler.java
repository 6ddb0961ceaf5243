/*
 * Listener for the dialog RealNameDialogs builds for every type other than 108. It reports the
 * button used, sends the first button to one-key login or binding, and forwards the second to the
 * wrapped listener. Close handling is left to the base class; that dialog is built with
 * showClose(false).
 */
package com.ss.union.game.sdk.antiaddiction;

import android.text.TextUtils;

import com.ss.union.game.sdk.account.fragment.oneKey.OneKeyBindFragment;
import com.ss.union.game.sdk.account.fragment.oneKey.OneKeySwitchFragment;
import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.ui.listener.DialogListener;
import com.ss.union.game.sdk.core.realName.event.RealNameEvents;

final class PassiveRealNameHandler extends DialogListener {
    final DialogListener delegate;

    PassiveRealNameHandler(DialogListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onSecondButtonClick(BaseFragment currentFragment) {
        RealNameEvents.report("realname_window_beidong");
        return delegate.onSecondButtonClick(currentFragment);
    }

    @Override
    public boolean onFirstButtonClick(BaseFragment currentFragment) {
        if (TextUtils.isEmpty(AccountInfo.getUserId())) {
            OneKeySwitchFragment.show(currentFragment, false);
        } else {
            OneKeyBindFragment.show(currentFragment, false);
        }
        // Unlike the active handler, the event is reported after the fragment is shown.
        RealNameEvents.report("realname_login_beidong");
        return true;
    }
}
