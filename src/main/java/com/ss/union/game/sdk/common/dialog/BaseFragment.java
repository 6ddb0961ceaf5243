package com.ss.union.game.sdk.common.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;

import com.ss.union.game.sdk.common.thread.MainThreadUtils;
import com.ss.union.game.sdk.core.LGSDKCore;

/**
 * A screen of the SDK, shown as a dialog over the game's activity.
 */
public class BaseFragment extends DialogFragment {
    public BaseFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Shows this screen over the activity the SDK was given (on the main thread).
     */
    public void open() {
        MainThreadUtils.runOnMainThread(() -> show(LGSDKCore.getActivity().getFragmentManager(), getClass().getName()));
    }

    /**
     * Shows next in place of this screen.
     */
    public void navigation(BaseFragment next) {
        FragmentManager manager = getFragmentManager();
        dismiss();
        next.show(manager, next.getClass().getName());
    }
}
