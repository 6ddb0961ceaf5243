/*
 * Parses a thread-detail JSON string into the thread and its replies. Unlike the other parsers, it
 * reads thread, replies and each reply with the throwing get methods. A missing or mistyped key
 * ends parsing in the catch block.
 */
package com.ss.union.game.sdk.feedback.module;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈详情：反馈本身及其回复
 */
public class FeedbackThreadDetail {
    public FeedbackThread thread;
    public final List<Reply> replies = new ArrayList<>();

    public void parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            thread = FeedbackThread.parse(o.getJSONObject("thread"));
            JSONArray array = o.getJSONArray("replies");
            for (int i = 0; i < array.length(); i++) {
                JSONObject j = array.getJSONObject(i);
                Reply r = new Reply();
                r.id = j.optLong("id");
                r.content = j.optString("content");
                r.images = j.optString("images");
                r.helpful = j.optBoolean("helpful");
                replies.add(r);
            }
        } catch (Exception e) {
            // The error is only printed. Whatever was parsed before it stays: for example, thread
            // is set and replies holds the items added before a bad element.
            e.printStackTrace();
        }
    }

    public static class Reply {
        public long id;
        public String content;
        /** 图片ID，逗号分隔 */
        public String images;
        public boolean helpful;
    }
}
