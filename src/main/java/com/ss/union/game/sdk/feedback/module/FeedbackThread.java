/*
 * Maps the server's feedback-thread JSON to plain objects. parseList builds a list by calling
 * parse on each array element in order.
 */
package com.ss.union.game.sdk.feedback.module;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条反馈；status 0 处理中，1 已关闭
 */
public class FeedbackThread {
    public long id;
    public String feedbackTypeName;
    public String content;
    public int status;
    public long createTime;

    /**
     * Package-private so FeedbackThreadDetail can reuse it; missing keys become 0 or an empty
     * string.
     */
    static FeedbackThread parse(JSONObject o) {
        FeedbackThread t = new FeedbackThread();
        t.id = o.optLong("id");
        t.feedbackTypeName = o.optString("feedback_type_name");
        t.content = o.optString("content");
        t.status = o.optInt("status");
        t.createTime = o.optLong("create_time");
        return t;
    }

    /**
     * Keeps the array's order, and an empty array gives an empty list.
     */
    public static List<FeedbackThread> parseList(JSONArray array) {
        List<FeedbackThread> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(parse(array.optJSONObject(i)));
        }
        return list;
    }
}
