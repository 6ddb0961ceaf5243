/*
 * Builds and shows the login-or-verify dialog that precedes real-name verification, and decides
 * which type codes need it. Type 108 gets the closable active variant with ActiveRealNameHandler.
 * Any other type gets the non-closable passive variant with PassiveRealNameHandler, whose second
 * button reads the same as the title. Both wrap the caller's listener, and AntiAddictionAccount
 * consults needRealName before calling show.
 */
package com.ss.union.game.sdk.antiaddiction;

import com.ss.union.game.sdk.common.util.ResourceUtils;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.core.base.dialog.fragment.StandardFragmentDialog;
import com.ss.union.game.sdk.core.base.ui.config.DialogConfig;
import com.ss.union.game.sdk.core.base.ui.listener.DialogListener;
import com.ss.union.game.sdk.core.realName.event.RealNameEvents;

public class RealNameDialogs {

    public static void show(int type, DialogListener callback) {
        DialogAndListener dialogAndListener = buildDialog(type, callback);
        StandardFragmentDialog.show(dialogAndListener.dialog, dialogAndListener.listener);
    }

    /**
     * Pairs the dialog configuration with the handler that must be shown alongside it.
     */
    static class DialogAndListener {
        DialogConfig dialog;
        DialogListener listener;

        public DialogAndListener(DialogConfig dialog, DialogListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }
    }

    private static DialogAndListener buildDialog(int type, DialogListener callback) {
        DialogAndListener result;
        // The chosen variant is reported as an event right after it is built.
        if (type == 108) {
            result = buildActiveDialog(callback);

            RealNameEvents.report("realname_chose_zhudong");
        } else {
            result = buildPassiveDialog(type, callback);

            RealNameEvents.report("realname_chose_beidong");
        }

        return result;
    }

    private static DialogAndListener buildActiveDialog(DialogListener callback) {
        DialogConfig builder = new DialogConfig()
                .showClose(true)
                .cancelable(false)
                .showSecondButton(true)
                .message(ResourceUtils.getString("lg_login_and_real_name_dialog_description_outer_invoke"))
                .title(ResourceUtils.getString("lg_login_and_real_name_dialog_to_auth"))
                .firstButtonText(ResourceUtils.getString("lg_login_and_real_name_dialog_to_login"))
                .secondButtonText(ResourceUtils.getString("lg_login_and_real_name_dialog_continue_auth"));

        DialogListener handler = new ActiveRealNameHandler(callback);

        return new DialogAndListener(builder, handler);
    }

    private static DialogAndListener buildPassiveDialog(int type, DialogListener callback) {
        DialogConfig builder = new DialogConfig()
                .showClose(false)
                .cancelable(false)
                .showSecondButton(true)
                .title(ResourceUtils.getString("lg_login_and_real_name_dialog_to_auth"))
                .message(ResourceUtils.getString("lg_login_and_real_name_dialog_description_outer_invoke"))
                .secondButtonText(ResourceUtils.getString("lg_login_and_real_name_dialog_to_auth"))
                .firstButtonText(ResourceUtils.getString("lg_login_and_real_name_dialog_to_login"));

        DialogListener handler = new PassiveRealNameHandler(callback);

        return new DialogAndListener(builder, handler);
    }

    private static boolean isRealNameCode(int type) {
        return type == 105 ||
                type == 107 ||
                type == 104 ||
                type == 103;
    }

    /**
     * A dialog is needed in real-name login mode for codes 103, 104, 105, 107 and 108, and outside
     * that mode only for 103, which turns auth mode on by itself. For example, 108 outside login
     * mode gives isAuthMode false and so false, 103 gives true in either mode, and 101 gives false
     * in either mode.
     */
    public static boolean needRealName(int type) {
        boolean isRealNameLoginMode = AccountInfo.isRealNameLoginMode();
        boolean isActiveLogin = type == 108;
        boolean isRequestAuth = type == 103;
        boolean isAuthMode = isRealNameLoginMode || isRequestAuth;

        return isAuthMode && (isRealNameCode(type) || isActiveLogin);
    }

}
