/*
 * Bridges static calls from the game side to the LG SDK through one lazily created instance, whose
 * app field must be set by init before any static entry point runs. init registers anti-addiction,
 * real-name and A/B config callbacks. onCheckDeviceRealNameCallback and onInitOhayooSDKCallback
 * hand their results to the GL thread. A video request loads a reward ad with a fixed code ID and
 * sets isLoadingAd. showAd plays the ad only when no load is pending and the ad reports ready.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;

public class MySDKWrapper {
    static String TAG = "LG_Mediation_Ad";

    private static MySDKWrapper mInstace = null;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static MySDKWrapper getInstance() {
        if (mInstace == null) {
            mInstace = new MySDKWrapper();
        }
        return mInstace;
    }

    public AppActivity app = null;

    public void init(AppActivity app) {
        this.app = app;

        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new AntiAddictionCallback(this));

        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new RealNameAuthCallback(this));

        LGSDKCore.registerAbConfigGetListener(new AbConfigListener(this));
    }

    public static void initOhayooSDK() {
        Log.i(TAG, "接收到初始化请求");
        // Posts initialization to the UI thread; app is still null unless init ran first.
        getInstance().app.runOnUiThread(new InitRunnable());
    }

    LGMediationAdRewardVideoAd rewardVideoAd;
    final void showAd() {
        Log.d(TAG, "showAd: 1");
        // Returns without showing while a load is pending, since loadAd sets this flag after each
        // load request.
        if (isLoadingAd) {
            return;
        }
        Log.d(TAG, "showAd: 12");
        // Does nothing unless a loaded ad exists and reports ready; the interaction callback is
        // attached just before showing.
        if (this.rewardVideoAd != null && this.rewardVideoAd.isReady()) {
            this.rewardVideoAd.setInteractionCallback(new InteractionCallback(this));
            Log.d(TAG, "showAd: 2321");
            this.rewardVideoAd.showRewardVideoAd(app);
        }
    }

    boolean isLookComplet = false;
    boolean isLoadingAd;

    private void loadAd(String codeID, int videoPlayOrientation) {
        // Reset on every request, even one that is dropped below because a load is already
        // pending.
        isLookComplet = false;
        Log.d(TAG, "loadAd: 加载广告" + codeID + "////" + isLoadingAd);
        if (isLoadingAd) {
            return;
        }
        Log.d(TAG, "loadAd: 加载广告-----keyi ");
        LGMediationAdRewardVideoAdDTO lgMediationAdRewardVideoAdDTO = new LGMediationAdRewardVideoAdDTO();
        lgMediationAdRewardVideoAdDTO.context = app;
        lgMediationAdRewardVideoAdDTO.codeID = codeID;
        lgMediationAdRewardVideoAdDTO.userID = "user123";
        lgMediationAdRewardVideoAdDTO.rewardName = "金币";
        lgMediationAdRewardVideoAdDTO.rewardAmount = 3;
        lgMediationAdRewardVideoAdDTO.videoPlayOrientation = videoPlayOrientation;
        lgMediationAdRewardVideoAdDTO.isPopDownLoadWindow = true;

        LGAdManager.getMediationAdService().loadRewardVideoAd(app, lgMediationAdRewardVideoAdDTO, new RewardVideoAdLoadListener(this));
        // Set after the load call, so later loadAd and showAd calls return early while it stays
        // true.
        isLoadingAd = true;
    }

    // ----------------实名认证---------

    //认证结果回调函数
    static void onCheckDeviceRealNameCallback(boolean isAdult) {
        // Hands the adult flag to the GL thread through GLRealNameRunnable.
        getInstance().app.runOnGLThread(new GLRealNameRunnable(isAdult));
    }

    //实名认证
    public static void checkDeviceRealName() {
        LGSDKDevKit.getRealNameManager().checkDeviceRealName(new RealNameCallback());
    }

     static void onInitOhayooSDKCallback(int result){
         getInstance().app.runOnGLThread(new GLInitRunnable(result));
    }

    //加载并播放激励视频广告
    public static void showVideoAd(String data) {
        Log.d(TAG, "jsCallVideoShow: java响应广告" + data);

        // Only starts a load with a fixed code ID and orientation 1; data is logged but not
        // otherwise used.
        getInstance().loadAd("YOUR_AD_CODE_ID", 1);
    }

    //打开个人保护服务
    public static void openPersonalProtectionService() {
        Log.d(TAG, "openPersonalProtectionService: 打开个保法");
        LGSDKDevKit.getPersonalProtectionService().openPersonalPrivacySettingWindow(new PersonalProtectionCallback());
    }

    //打开用户协议
    public static void openUserProtocol() {
        LGSDKDevKit.openUserProtocol();
    }

    //打开隐私协议
    public static void openPrivacyProtocol() {
        LGSDKDevKit.openPrivacyProtocol();
    }

}
