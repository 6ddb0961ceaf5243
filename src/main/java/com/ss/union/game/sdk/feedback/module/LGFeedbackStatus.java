/*
 * Immutable pair of counts, both set once in the constructor.
 */
package com.ss.union.game.sdk.feedback.module;

/**
 * 反馈状态：未关闭的反馈数与未读回复数
 */
public class LGFeedbackStatus {
    public final int notClosedCount;
    public final int unreadReplyCount;

    public LGFeedbackStatus(int notClosedCount, int unreadReplyCount) {
        this.notClosedCount = notClosedCount;
        this.unreadReplyCount = unreadReplyCount;
    }
}
