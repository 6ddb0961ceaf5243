/*
 * Drives the feedback feature end to end. Each test starts from a reset SdkServer, from an
 * LGSDKCore whose non-final statics are cleared, and from a fresh AppActivity, so no earlier init
 * or sign-in carries over. signIn runs the wrapper's init and waits for it. call turns one
 * asynchronous FeedbackApi request into a plain value by polling with until. The tests cover
 * opening the screen, submitting through its views, the API round trip from config to a helpful
 * mark, and the error codes for no init, an unknown id, a lost session and no network.
 */
package com.ss.union.game.sdk.feedback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.*;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.account.AccountInfo;
import com.ss.union.game.sdk.feedback.api.FeedbackApi;
import com.ss.union.game.sdk.feedback.api.RequestCallback;
import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;
import com.ss.union.game.sdk.feedback.fragment.LGUserFeedbackFragment;
import com.ss.union.game.sdk.feedback.module.*;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MySDKWrapper;
import org.cocos2dx.javascript.R;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import standin.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private AppActivity app;

    @Before
    public void setUp() throws Exception {
        server();
        // Field.set with null on a primitive other than boolean throws IllegalArgumentException,
        // so this reset holds only while LGSDKCore's non-final fields are booleans or references.
        for (Field f : LGSDKCore.class.getDeclaredFields()) { // as a fresh process: nothing kept, no init
            if (!Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, f.getType() == boolean.class ? false : null);
            }
        }
        // The activity starts after the reset, so it runs against an uninitialised core.
        app = startApp();
    }

    private static void signIn() {
        MySDKWrapper.initOhayooSDK();
        // Waiting for init success is enough before feedback calls, since
        // initSignsInAndTellsTheScript shows that init also signs the player in.
        until(LGSDKCore::isSdkInitSuccess);
    }

    /** The call's result ("ok" for null), or "code message". */
    private static Object call(Consumer<RequestCallback> api) {
        // A one-slot array lets the anonymous callback hand its result out. The wait ends on the
        // first non-null value, so a null success must become "ok". A failure joins code and
        // message with a space, so an empty message gives "-202 ", trailing space included. If
        // neither method is ever called, until fails after five seconds.
        Object[] r = new Object[1];
        api.accept(new RequestCallback() {
            public void onSuccess(Object o) {
                r[0] = o == null ? "ok" : o;
            }

            public void onFail(int code, String message) {
                r[0] = code + " " + message;
            }
        });
        until(() -> r[0] != null);
        return r[0];
    }

    private View screen() {
        Fragment f = app.getFragmentManager().findFragmentByTag("lg_feedback");
        // Null while no fragment has the tag, and also while the fragment has no view yet, which
        // is why the tests wait on screen() != null.
        return f == null ? null : f.getView();
    }

    @Test
    public void feedbackOpensForSignedInPlayerOnly() {
        String[] r = new String[1];
        LGUserFeedbackCallback cb = new LGUserFeedbackCallback() {
            public void onOpenSuccess() {
                r[0] = "ok";
            }

            public void onOpenFail(int code, String message) {
                r[0] = code + " " + message;
            }
        };
        // Account info filled from an empty object leaves the open below failing with -4001 and
        // adding no fragment.
        AccountInfo.fill(new JSONObject());
        LGAccountManager.getFeedbackService().openUserFeedback(app, cb);
        // Running the looper lets any result posted to the main thread arrive before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-4001 当前未登录，请先登录", r[0]);
        assertNull(screen());
        signIn();
        LGAccountManager.getFeedbackService().openUserFeedback(app, cb);
        // Checked with no looper run after the call, so success is reported during
        // openUserFeedback itself, while the screen only appears later.
        assertEquals("ok", r[0]);
        until(() -> screen() != null);
    }

    @Test
    public void screenSubmitsAndShowsTheAnswer() {
        signIn();
        LGUserFeedbackFragment.show(app, null);
        // Typing waits for the submit button to be enabled, not just for the view to exist.
        until(() -> screen() != null && screen().findViewById(R.id.lg_feedback_submit).isEnabled());
        View v = screen();
        ((EditText) v.findViewById(R.id.lg_feedback_content)).setText("闪退");
        v.findViewById(R.id.lg_feedback_submit).performClick();
        TextView result = v.findViewById(R.id.lg_feedback_result);
        until(() -> result.getText().toString().equals("提交成功，感谢您的反馈"));
        // setUp reset the server, so the thread just submitted is the only one, at index 0.
        FeedbackThread t = ((List<FeedbackThread>) call(FeedbackApi::fetchThreads)).get(0);
        // The expected type is whatever the spinner preselected, so the check holds for any config
        // order.
        Object type = ((Spinner) v.findViewById(R.id.lg_feedback_type)).getSelectedItem();
        assertEquals(type + " 闪退", t.feedbackTypeName + " " + t.content);
    }

    @Test
    public void feedbackCallsKeepWhatThePlayerSends() throws Exception {
        signIn();
        String type = ((FeedbackConfig) call(FeedbackApi::fetchConfig)).typeNames.get(1);
        assertEquals("ok", call(c -> FeedbackApi.submitFeedback(type, "无法登录", "13800000000", null, c)));
        FeedbackThread t = ((List<FeedbackThread>) call(FeedbackApi::fetchThreads)).get(0);
        assertEquals(type + " 无法登录", t.feedbackTypeName + " " + t.content);
        File f = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 0, 2});
        }
        FeedbackImage img = ((List<FeedbackImage>) call(c -> FeedbackApi.uploadImages(Collections.singletonList(f), c))).get(0);
        // A three-byte file must come back under its own name with size 3, e.g. "shot123.png3".
        assertEquals(f.getName() + 3, img.name + img.size);
        // The image ids go as strings, next to an id 9 that was never uploaded; the detail check
        // below shows that both are kept as sent, joined by a comma.
        assertEquals(true, call(c -> FeedbackApi.replyToThread(t.id, "补充", new String[]{"" + img.id, "9"}, c)));
        LGFeedbackStatus s = (LGFeedbackStatus) call(FeedbackApi::fetchStatus);
        assertEquals("1/1", s.notClosedCount + "/" + s.unreadReplyCount);
        FeedbackThreadDetail d = (FeedbackThreadDetail) call(c -> FeedbackApi.fetchThreadDetail(t.id, c));
        FeedbackThreadDetail.Reply r = d.replies.get(0);
        assertEquals(t.id + " 补充 " + img.id + ",9", d.thread.id + " " + r.content + " " + r.images);
        assertEquals(true, call(c -> FeedbackApi.setHelpful(r.id, true, c)));
    }

    @Test
    public void callsFailOnPreconditionsAndErrors() {
        // setUp cleared the core and nothing has run init yet, so the first call fails with the
        // not-initialised code.
        assertEquals("-204 SDK还未初始化完成", call(FeedbackApi::fetchStatus));
        signIn();
        // An unknown id comes back as the HTTP status and its reason phrase.
        assertEquals("404 Not Found", call(c -> FeedbackApi.fetchThreadDetail(999, c)));
        SdkServer.reset(); // the server forgets the session: no "success"
        assertEquals("-202 ", call(FeedbackApi::fetchThreads));
        assertEquals("-202 ", call(c -> FeedbackApi.submitFeedback("闪退", "x", null, null, c)));
        // The network goes last so that every earlier call can still reach the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("-205 ", call(FeedbackApi::fetchStatus));
    }
}
