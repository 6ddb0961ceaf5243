/*
 * show stores a DialogConfig and a listener on a new fragment and opens it. onCreateView fills the
 * layout from the config. A click on any button asks the listener, which returns whether it
 * handled the click; unless it did, the dialog closes.
 */
package com.ss.union.game.sdk.core.base.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.base.ui.config.DialogConfig;
import com.ss.union.game.sdk.core.base.ui.listener.DialogListener;

import org.cocos2dx.javascript.R;

/**
 * A dialog with a title, a message, one or two buttons and an optional close button.
 */
public class StandardFragmentDialog extends BaseFragment implements View.OnClickListener {
    DialogConfig config;
    DialogListener listener;

    public static void show(DialogConfig config, DialogListener listener) {
        StandardFragmentDialog dialog = new StandardFragmentDialog();
        dialog.config = config;
        // Without a listener every button just closes the dialog.
        dialog.listener = listener == null ? new DialogListener() {
        } : listener;
        // Taken from the config, where it defaults to true, so back and outside taps close the
        // dialog unless the caller sets it to false.
        dialog.setCancelable(config.cancelable);
        dialog.open();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lg_dialog_standard, container, false);
        ((TextView) view.findViewById(R.id.lg_dialog_title)).setText(config.title);
        ((TextView) view.findViewById(R.id.lg_dialog_message)).setText(config.message);
        // The first button is always shown; only its text comes from the config.
        button(view, R.id.lg_dialog_first, config.firstButtonText, true);
        button(view, R.id.lg_dialog_second, config.secondButtonText, config.showSecondButton);
        // The close button keeps the text from its layout because null is passed.
        button(view, R.id.lg_dialog_close, null, config.showClose);
        return view;
    }

    /**
     * Sets the text, visibility and click handler of one of the three buttons; the same fragment
     * handles every click.
     */
    private void button(View view, int id, String text, boolean shown) {
        TextView button = view.findViewById(id);
        // Null text keeps whatever text the layout gives the view.
        if (text != null) {
            button.setText(text);
        }
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any view other than the first or second button is treated as the close button.
        boolean handled = id == R.id.lg_dialog_first ? listener.onFirstButtonClick(this)
                : id == R.id.lg_dialog_second ? listener.onSecondButtonClick(this) : listener.onClose(this);
        // With the default listener every method returns false, so each click dismisses the
        // dialog.
        if (!handled) {
            dismiss();
        }
    }
}
