/*
 * show() opens the block dialog and then tells the game through the global anti-addiction callback
 * that LGRealNameManager holds, if one is set. onCreateDialog builds an AlertDialog from the two
 * string resources.
 */
package com.ss.union.game.sdk.core.antiAddiction.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;
import com.ss.union.game.sdk.core.realName.callback.LGAntiAddictionGlobalCallback;

import org.cocos2dx.javascript.R;

/**
 * The block screen: play time is over, and it cannot be closed.
 */
public class AntiAddictionFragment extends BaseFragment {
    public static void show() {
        AntiAddictionFragment fragment = new AntiAddictionFragment();
        // Makes the back key and taps outside unable to dismiss it.
        fragment.setCancelable(false);
        fragment.open();
        LGAntiAddictionGlobalCallback callback = LGRealNameManager.getInstance().getAntiAddictionGlobalCallback();
        // The game may never have set a global callback, so null is skipped.
        if (callback != null) {
            callback.onTriggerAntiAddiction();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog has no buttons, so nothing in it lets the player close it.
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.lg_anti_addiction_title)
                .setMessage(R.string.lg_anti_addiction_text).create();
    }
}
