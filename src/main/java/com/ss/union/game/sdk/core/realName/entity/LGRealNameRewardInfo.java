package com.ss.union.game.sdk.core.realName.entity;

/**
 * Reward for verifying; no reward is given here.
 */
public class LGRealNameRewardInfo {
}
