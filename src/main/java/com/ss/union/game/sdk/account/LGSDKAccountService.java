package com.ss.union.game.sdk.account;

/**
 * 账户服务
 */
public interface LGSDKAccountService {
}
