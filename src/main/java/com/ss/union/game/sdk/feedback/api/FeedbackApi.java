/*
 * Builds and sends the feedback module's HTTP calls: a GET for configuration and POST requests for
 * status, the thread list, submission, image upload, thread detail, helpfulness marks and replies.
 * Most POST methods first run checkPrerequisites, which reports a failure to the caller's callback
 * and stops the request when the network is down or the SDK has not finished initializing. Each
 * POST carries the app id, open id and login token, read at call time, plus its own fields. Each
 * request is enqueued with its own NetCallback subclass from this package, which turns the
 * response into a RequestCallback success or failure.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.common.net.NetClient;
import com.ss.union.game.sdk.common.net.base.http.request.GetRequest;
import com.ss.union.game.sdk.common.net.base.http.request.PostRequest;
import com.ss.union.game.sdk.common.util.NetworkUtils;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.account.AccountManager;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.feedback.module.FeedbackConfig;
import com.ss.union.game.sdk.feedback.module.FeedbackImage;
import com.ss.union.game.sdk.feedback.module.FeedbackThread;
import com.ss.union.game.sdk.feedback.module.FeedbackThreadDetail;
import com.ss.union.game.sdk.feedback.module.LGFeedbackStatus;

import java.io.File;
import java.util.List;

/**
 * Feedback模块API
 */
public class FeedbackApi {

    // 获取配置数据
    public static void fetchConfig(final RequestCallback<FeedbackConfig> callback) {
        // Configuration needs only the app id as a query parameter, and this method skips the
        // network and SDK checks that the other calls run.
        GetRequest request = (GetRequest) NetClient.get(FeedbackUrls.CONFIG)
                .addQueryParam("app_id", AppIdManager.lgAppID());
        request.enqueue(new FeedbackConfigCallback(callback));
    }

    // 获取状态
    public static void fetchStatus(final RequestCallback<LGFeedbackStatus> callback) {
        // checkPrerequisites returns true only after it has already called callback.onFail, so the
        // method must return here without building a request.
        if (checkPrerequisites(callback)) {
            return;
        }
        // The open id and login token are read when this line runs, so a later login change does
        // not alter a request that is already enqueued.
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.STATUS)
            .addBodyParam("app_id", AppIdManager.lgAppID())
            .addBodyParam("open_id", AccountManager.getOpenId())
            .addBodyParam("login_token", AccountManager.getLoginToken());
        req.enqueue(new FeedbackStatusCallback(callback));
    }

    // 获取反馈消息列表
    public static void fetchThreads(final RequestCallback<List<FeedbackThread>> callback) {
        if (checkPrerequisites(callback)) {
            return;
        }
        // Same identity fields as the status call; FeedbackThreadsCallback pulls the threads array
        // out of the response's data object.
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.THREADS)
            .addBodyParam("app_id", AppIdManager.lgAppID())
            .addBodyParam("open_id", AccountManager.getOpenId())
            .addBodyParam("login_token", AccountManager.getLoginToken());
        req.enqueue(new FeedbackThreadsCallback(callback));
    }

    /*
     * 反馈信息提交
     *
     * @param feedbackTypeName 反馈类型名称
     * @param content          反馈文字内容
     * @param mobilePhone      联系手机号，为null时传空串
     * @param images           图片信息，为null时传空串
     */
    public static void submitFeedback(String feedbackTypeName, String content, String mobilePhone, String images, final RequestCallback callback) {
        // A null phone or null images value is sent as an empty string rather than left out, so
        // the server always receives both fields.
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.SUBMIT)
            .addBodyParam("app_id", AppIdManager.lgAppID())
            .addBodyParam("open_id", AccountManager.getOpenId())
            .addBodyParam("login_token", AccountManager.getLoginToken())
            .addBodyParam("feedback_type_name", feedbackTypeName)
            .addBodyParam("content", content)
            .addBodyParam("mobile_phone", mobilePhone == null ? "" : mobilePhone)
                .addBodyParam("images", images == null ? "" : images);
        req.enqueue(new FeedbackSubmitCallback(callback));
    }

    // 上传图片
    public static void uploadImages(List<File> files, final RequestCallback<List<FeedbackImage>> callback) {
        if (checkPrerequisites(callback)) {
            return;
        }
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.UPLOAD_IMAGES)
            .addBodyParam("app_id", AppIdManager.lgAppID())
            .addBodyParam("open_id", AccountManager.getOpenId())
            .addBodyParam("login_token", AccountManager.getLoginToken());
        // The file list is attached under the field name images, and FeedbackItemsCallback turns
        // the response's data array into FeedbackImage entries.
        req.addFiles("images", files).enqueue(new FeedbackItemsCallback(callback));
    }

    // 根据消息列表中某一条的ID获取详情
    public static void fetchThreadDetail(long threadId, final RequestCallback<FeedbackThreadDetail> callback) {
        if (checkPrerequisites(callback)) {
            return;
        }
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.THREAD_DETAIL)
            .addBodyParam("app_id", AppIdManager.lgAppID())
            .addBodyParam("open_id", AccountManager.getOpenId())
            .addBodyParam("login_token", AccountManager.getLoginToken())
            .addBodyParam("thread_id", String.valueOf(threadId));
        req.enqueue(new FeedbackDetailCallback(callback));
    }

    // 标记用户反馈回复是否有帮助
    public static void setHelpful(long replyId, boolean isHelpful, final RequestCallback<Boolean> callback) {
        if (checkPrerequisites(callback)) {
            return;
        }
        // The reply id travels in the thread_id field and the flag as the text "true" or "false".
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.HELPFUL)
                .addBodyParam("app_id", AppIdManager.lgAppID())
                .addBodyParam("open_id", AccountManager.getOpenId())
                .addBodyParam("login_token", AccountManager.getLoginToken())
                .addBodyParam("thread_id", String.valueOf(replyId))
                .addBodyParam("is_helpful", String.valueOf(isHelpful));
        req.enqueue(new FeedbackHelpfulCallback(callback));
    }

    /**
     * 用户对反馈进行回复
     * images不为null时以逗号拼接后一并提交
     */
    public static void replyToThread(long threadId, String content, String[] images, final RequestCallback<Boolean> callback) {
        if (checkPrerequisites(callback)) {
            return;
        }
        PostRequest req = (PostRequest) NetClient.post(FeedbackUrls.REPLY)
                .addBodyParam("app_id", AppIdManager.lgAppID())
                .addBodyParam("open_id", AccountManager.getOpenId())
                .addBodyParam("login_token", AccountManager.getLoginToken())
                .addBodyParam("thread_id", String.valueOf(threadId))
                .addBodyParam("content", content);
        // When images is null the field is omitted entirely; an empty array still sends the field,
        // with an empty string as its value.
        if (images != null) {
            req.addBodyParam("images", joinImages(images));
        }
        req.enqueue(new FeedbackReplyCallback(callback));
    }

    /**
     * Joins the ids with commas and no trailing separator: ["a","b","c"] gives "a,b,c", ["a"]
     * gives "a", and an empty array gives "".
     */
    private static String joinImages(String[] images) {
        StringBuilder sb = new StringBuilder();
        for (int i=0; i<images.length; i++) {
            String imgId = images[i];
            sb.append(imgId);
            if (i < images.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 检查是否具备发起请求的条件
     */
    protected static <T> boolean checkPrerequisites(final RequestCallback<T> callback) {
        // The || short-circuits, so when the network is down only -205 is reported and the SDK
        // check never runs; a true result means exactly one failure was sent.
        return checkNetworkAvailable(callback) || checkSdkInitialized(callback);
    }

    /**
     * Reports code -205 with an empty message when NetworkUtils says no network is available.
     */
    protected static <T> boolean checkNetworkAvailable(final RequestCallback<T> callback) {
        if (!NetworkUtils.isNetworkAvailable()) {
            callback.onFail(-205, "");
            return true;
        }
        return false;
    }
    /**
     * Reports code -204 when LGSDKCore has not finished initializing successfully.
     */
    protected static <T> boolean checkSdkInitialized(final RequestCallback<T> callback) {
        if (!LGSDKCore.isSdkInitSuccess()) {
            callback.onFail(-204, "SDK还未初始化完成");
            return true;
        }
        return false;
    }
}
