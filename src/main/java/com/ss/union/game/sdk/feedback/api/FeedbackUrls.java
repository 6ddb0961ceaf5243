/*
 * Forms each feedback endpoint by adding a fixed path to CoreUrls.HOST. These are static final
 * fields that are set when the class is initialized, so they keep HOST's value from that moment.
 */
package com.ss.union.game.sdk.feedback.api;

import com.ss.union.game.sdk.core.base.constant.CoreUrls;

public class FeedbackUrls {
    public static final String CONFIG = CoreUrls.HOST + "/feedback/config";
    public static final String STATUS = CoreUrls.HOST + "/feedback/status";
    public static final String THREADS = CoreUrls.HOST + "/feedback/threads";
    public static final String SUBMIT = CoreUrls.HOST + "/feedback/submit";
    public static final String UPLOAD_IMAGES = CoreUrls.HOST + "/feedback/upload_images";
    public static final String THREAD_DETAIL = CoreUrls.HOST + "/feedback/thread_detail";
    public static final String HELPFUL = CoreUrls.HOST + "/feedback/helpful";
    public static final String REPLY = CoreUrls.HOST + "/feedback/reply";
}
