/*
 * Dialog where the player picks a feedback type, writes the content and a phone number, and
 * submits. onCreateView inflates the layout and starts a config fetch. On success, that fetch
 * fills the type spinner from FeedbackConfig.typeNames and enables the submit button. Clicking
 * submit calls FeedbackApi.submitFeedback with the selected type name, both texts and a null
 * fourth argument. A failure from either request is shown in the result text view, and so is a
 * successful submit.
 */
package com.ss.union.game.sdk.feedback.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ss.union.game.sdk.feedback.api.FeedbackApi;
import com.ss.union.game.sdk.feedback.api.RequestCallback;
import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;
import com.ss.union.game.sdk.feedback.module.FeedbackConfig;

import org.cocos2dx.javascript.R;

/**
 * 反馈页：选择反馈类型，填写内容和手机号后提交，显示服务端的结果
 */
public class LGUserFeedbackFragment extends DialogFragment {

    public static void show(Activity activity, LGUserFeedbackCallback callback) {
        // Shown through the activity's framework fragment manager under the tag lg_feedback.
        new LGUserFeedbackFragment().show(activity.getFragmentManager(), "lg_feedback");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A shown DialogFragment creates its dialog before onCreateView, so the title can be set
        // on it here.
        getDialog().setTitle(R.string.lg_feedback_title);
        View view = inflater.inflate(R.layout.lg_feedback, container, false);
        final Spinner type = view.findViewById(R.id.lg_feedback_type);
        final EditText content = view.findViewById(R.id.lg_feedback_content);
        final EditText phone = view.findViewById(R.id.lg_feedback_phone);
        final View submit = view.findViewById(R.id.lg_feedback_submit);
        final TextView result = view.findViewById(R.id.lg_feedback_result);
        // 反馈类型到达后才可提交
        FeedbackApi.fetchConfig(new RequestCallback<FeedbackConfig>() {
            @Override
            public void onSuccess(FeedbackConfig config) {
                // Spinner entries follow the server's order; typeIds keeps the same order, but
                // only the selected name is sent on submit.
                type.setAdapter(new ArrayAdapter<>(type.getContext(), android.R.layout.simple_spinner_dropdown_item, config.typeNames));
                submit.setEnabled(true);
            }

            @Override
            public void onFail(int code, String message) {
                // A failed config fetch leaves the spinner empty and shows the code and message
                // through the shared formatter.
                showFail(result, code, message);
            }
        });
        // The inputs are read when the button is clicked, not when the view is built, so the
        // latest text is what gets sent.
        submit.setOnClickListener(v -> FeedbackApi.submitFeedback(type.getSelectedItem().toString(),
                content.getText().toString(), phone.getText().toString(), null, new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Replaces any earlier failure text with the done string; the input fields
                        // are not cleared.
                        result.setText(R.string.lg_feedback_done);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        showFail(result, code, message);
                    }
                }));
        // Returns before either request finishes; the callbacks update the captured views later.
        return view;
    }

    private static void showFail(TextView result, int code, String message) {
        // Fills lg_feedback_fail with the code as its first argument and the message as its
        // second, e.g. 500 and "busy" in that order.
        result.setText(result.getContext().getString(R.string.lg_feedback_fail, code, message));
    }
}
