/*
 * Fills an uploaded image's id, name and size from JSON; missing keys become 0 or an empty string.
 */
package com.ss.union.game.sdk.feedback.module;

import org.json.JSONObject;

/**
 * 已上传的图片
 */
public class FeedbackImage {
    public long id;
    public String name;
    public long size;

    public void parse(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
        size = o.optLong("size");
    }
}
