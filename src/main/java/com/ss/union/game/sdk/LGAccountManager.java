/*
 * Static entry point for the account side of the SDK. init first sets up the account service held
 * by AccountServiceImpl.Holder, then registers a new AccountPlugin with the shared PluginRegistry.
 * The getters hand out the singleton account, feedback, mail and redemption-code services.
 * getAccountService returns the same Holder instance that init prepared, so init is meant to run
 * before that service is used.
 */
package com.ss.union.game.sdk;

import com.ss.union.game.sdk.account.AccountServiceImpl;
import com.ss.union.game.sdk.account.LGSDKAccountService;
import com.ss.union.game.sdk.core.plugin.registry.PluginRegistry;
import com.ss.union.game.sdk.feedback.LGSDKFeedbackService;
import com.ss.union.game.sdk.feedback.impl.FeedbackServiceImpl;
import com.ss.union.game.sdk.mail.ILGMailService;
import com.ss.union.game.sdk.mail.MailServiceImpl;
import com.ss.union.game.sdk.plugin.AccountPlugin;
import com.ss.union.game.sdk.redemptionCode.IRedemptionCodeService;
import com.ss.union.game.sdk.redemptionCode.RedemptionCodeServiceImpl;

public class LGAccountManager {
    public static void init() {
        AccountServiceImpl.Holder.getInstance().init();

        PluginRegistry registry = PluginRegistry.getInstance();
        registry.register(new AccountPlugin());
    }


    /**
     * 获取账户服务
     *
     * @return {@link com.ss.union.game.sdk.account.LGSDKAccountService}
     */
    public static LGSDKAccountService getAccountService() {
        return AccountServiceImpl.Holder.getInstance();
    }

    public static LGSDKFeedbackService getFeedbackService() {
        return FeedbackServiceImpl.getInstance();
    }

    public static ILGMailService getMailService() {
        return MailServiceImpl.getInstance();
    }

    public static IRedemptionCodeService getRedemptionService() {
        return RedemptionCodeServiceImpl.getInstance();
    }
}
