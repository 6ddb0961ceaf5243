/*
 * Wraps a dialog listener for the dialog RealNameDialogs builds for type 108. It reports which
 * button was used and sends the first button to one-key login or binding. Closing the dialog
 * becomes a real-name failure, and the second button is forwarded to the wrapped listener.
 */
package com.ss.union.game.sdk.antiaddiction;

import android.text.TextUtils;

import com.ss.union.game.sdk.account.fragment.oneKey.OneKeyBindFragment;
import com.ss.union.game.sdk.account.fragment.oneKey.OneKeySwitchFragment;
import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.ui.listener.DialogListener;
import com.ss.union.game.sdk.core.realName.RealNameResultNotifier;
import com.ss.union.game.sdk.core.realName.event.RealNameEvents;

final class ActiveRealNameHandler extends DialogListener {
    final DialogListener delegate;

    ActiveRealNameHandler(DialogListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onFirstButtonClick(BaseFragment currentFragment) {
        RealNameEvents.report("realname_login_zhudong");
        // With an empty user id the switch fragment is shown, otherwise the bind fragment for the
        // current account; both get the same false argument.
        if (TextUtils.isEmpty(AccountInfo.getUserId())) {
            OneKeySwitchFragment.show(currentFragment, false);
        } else {
            OneKeyBindFragment.show(currentFragment, false);
        }
        return true;
    }

    @Override
    public boolean onClose(BaseFragment currentFragment) {
        // Closing counts as a cancelled verification: -1004 with the cancel message is reported
        // before the base close handling runs.
        RealNameResultNotifier.getInstance().notifyFail(-1004, "取消实名认证");
        return super.onClose(currentFragment);
    }

    @Override
    public boolean onSecondButtonClick(BaseFragment currentFragment) {
        RealNameEvents.report("realname_window_zhudong");
        return delegate.onSecondButtonClick(currentFragment);
    }
}
