/*
 * Shows the server's reminder text in an alert dialog whose one positive button calls the reminder
 * callback. show() puts the text and the callback into fields and makes the fragment
 * non-cancelable before open(). onCreateDialog reads those fields when the dialog is built.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameReminderCallback;

import org.cocos2dx.javascript.R;

/**
 * The server's real-name reminder; its button closes it and calls close().
 */
public class RealNameReminderFragment extends BaseFragment {
    String text;
    LGRealNameReminderCallback callback;

    public static void show(String text, LGRealNameReminderCallback callback) {
        RealNameReminderFragment fragment = new RealNameReminderFragment();
        fragment.text = text;
        fragment.callback = callback;
        // With cancelable false, the back key cannot close the reminder, so the button is the only
        // way the callback runs.
        fragment.setCancelable(false);
        fragment.open();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on text and callback already being set; show() makes sure of this by assigning
        // them before open().
        return new AlertDialog.Builder(getActivity()).setMessage(text)
                .setPositiveButton(R.string.lg_real_name_adult_dialog_btn, (dialog, which) -> callback.close()).create();
    }
}
