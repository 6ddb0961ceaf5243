/*
 * Parses the server's list of feedback types into two lists of ids and names that share the same
 * order.
 */
package com.ss.union.game.sdk.feedback.module;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈配置：服务端给出的反馈类型
 */
public class FeedbackConfig {
    public final List<Long> typeIds = new ArrayList<>();
    public final List<String> typeNames = new ArrayList<>();

    public void parse(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            // Each element has to be a JSON object. parse appends to the lists, so calling it
            // twice repeats every entry.
            typeIds.add(array.optJSONObject(i).optLong("id"));
            typeNames.add(array.optJSONObject(i).optString("name"));
        }
    }
}
