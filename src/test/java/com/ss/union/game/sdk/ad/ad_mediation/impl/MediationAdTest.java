/*
 * Robolectric tests for the mediation ad service that record listener calls through dynamic
 * proxies. rec builds a proxy for a listener interface. The proxy adds each method name to ev,
 * prefixed "off:" when not on the main looper, and keeps the last arguments for each name in args.
 * The load tests first load with an empty or unset code id to get onError, then with a real id.
 * They wait with until for the expected event count and check the exact order. offMain calls ad
 * methods from a new thread; no "off:" prefix then shows the callbacks came back on the main
 * thread.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import static org.junit.Assert.*;
import static support.TestSupport.until;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTAdConstant;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService.*;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MediationAdTest {
    /**
     * Events in the order they were called, compared as one bracketed string produced by string
     * concatenation.
     */
    private final List<String> ev = new ArrayList<>();
    /**
     * Last arguments for each method name; a later call with the same name overwrites the earlier
     * entry.
     */
    private final Map<String, Object[]> args = new HashMap<>();
    private final LGMediationAdService service = LGAdManager.getMediationAdService();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @SuppressWarnings("unchecked")
    private <T> T rec(Class<T> type) {
        // Every call returns null, which fits the void listener methods used in these tests.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            // The prefix records the calling thread: no prefix means the main looper.
            ev.add((Looper.myLooper() == Looper.getMainLooper() ? "" : "off:") + m.getName());
            args.put(m.getName(), a);
            return null;
        });
    }

    /**
     * join makes the call return before the test goes on; callbacks it posts still need until to
     * arrive.
     */
    private static void offMain(Runnable r) throws Exception {
        Thread t = new Thread(r);
        t.start();
        t.join();
    }

    @Test
    public void rewardVideo() throws Exception {
        LGMediationAdRewardVideoAdDTO dto = new LGMediationAdRewardVideoAdDTO();
        // This DTO has no codeID yet, so the first load is expected to produce onError.
        service.loadRewardVideoAd(activity, dto, rec(MediationRewardVideoAdListener.class));
        dto.codeID = "r";
        dto.rewardName = "金币";
        dto.rewardAmount = 3;
        // The same DTO, now filled in, produces load and then cached, for three events in all.
        service.loadRewardVideoAd(activity, dto, rec(MediationRewardVideoAdListener.class));
        until(() -> ev.size() == 3);
        // The cached ad is taken from the arguments recorded for onRewardVideoCached.
        var ad = (LGMediationAdRewardVideoAd) args.get("onRewardVideoCached")[0];
        ad.setInteractionCallback(rec(LGMediationAdRewardVideoAd.InteractionCallback.class));
        offMain(() -> ad.showRewardVideoAd(activity, TTAdConstant.GroMoreRitScenes.CUSTOMIZE_SCENES, "box"));
        assertTrue(ad.isReady()); // reposted, not shown on the calling thread
        // Four playback events follow the three load events: show, verify, complete and closed.
        until(() -> ev.size() == 7);
        assertEquals("[onError, onRewardVideoAdLoad, onRewardVideoCached, "
                + "onRewardedAdShow, onRewardVerify, onVideoComplete, onRewardedAdClosed]", "" + ev);
        // Verify arrives as true, with the DTO's amount 3 as the float 3f and its reward name.
        assertArrayEquals(new Object[]{true, 3f, "金币"}, args.get("onRewardVerify"));
        // The scene string "box" passed to show must appear in the first GMRewardAd log entry.
        assertTrue(ShadowLog.getLogsForTag("GMRewardAd").get(0).msg.contains("box"));

        ev.clear();
        // The second part drives RewardVideoListener directly, with a null first argument, to
        // check the remaining events are forwarded.
        RewardVideoListener l = new RewardVideoListener(null, rec(LGMediationAdRewardVideoAd.InteractionCallback.class));
        offMain(() -> {
            l.onRewardClick();
            l.onSkippedVideo();
            l.onVideoError();
            // AdError(2, "x") must arrive as code 2 and message "x".
            l.onRewardedAdShowFail(new AdError(2, "x"));
        });
        // All four events are expected without the "off:" prefix, even though they were raised on
        // another thread.
        until(() -> ev.size() == 4);
        assertEquals("[onRewardClick, onSkippedVideo, onVideoError, onRewardedAdShowFail]", "" + ev);
        assertArrayEquals(new Object[]{2, "x"}, args.get("onRewardedAdShowFail"));
        // With a null callback, an event must not throw; the test passes as long as this returns.
        new RewardVideoListener(null, null).onRewardClick();
    }

    @Test
    public void emptyErrorMessageArrivesAsEmpty() {
        // A null message on every load-fail path must reach onError as an empty string.
        AdError e = new AdError(5, null);
        // Five load callbacks, each built around a recording listener with null for the other
        // arguments, and each failed with the same error.
        for (Runnable fail : new Runnable[]{
                () -> new RewardVideoLoadCallback(null, rec(MediationRewardVideoAdListener.class), null).onRewardVideoLoadFail(e),
                () -> new FullVideoLoadCallback(null, rec(MediationFullScreenVideoAdListener.class), null).onFullVideoLoadFail(e),
                () -> new InterstitialFullLoadCallback(null, rec(MediationInterstitialFullAdListener.class), null).onInterstitialFullLoadFail(e),
                () -> new SplashLoadCallback(null, rec(MediationSplashAdListener.class), null).onSplashAdLoadFail(e),
                () -> new BannerLoadCallback(null, rec(MediationBannerAdListener.class), null, null).onAdFailedToLoad(e)}) {
            fail.run();
            // remove both checks the arguments and clears them, so the next path cannot pass on
            // stale ones.
            assertArrayEquals(new Object[]{5, ""}, args.remove("onError"));
        }
    }

    @Test
    public void fullScreenVideo() {
        // The empty id gives onError, and "f" gives load and then cached.
        service.loadFullScreenVideoAd("", rec(MediationFullScreenVideoAdListener.class));
        service.loadFullScreenVideoAd("f", rec(MediationFullScreenVideoAdListener.class));
        until(() -> ev.size() == 3);
        assertEquals("[onError, onFullVideoAdLoad, onFullVideoCached]", "" + ev);
    }

    @Test
    public void interstitialFull() throws Exception {
        // The empty id gives onError, and "i" gives load and then cached.
        service.loadInterstitialFullAd("", rec(MediationInterstitialFullAdListener.class));
        service.loadInterstitialFullAd("i", rec(MediationInterstitialFullAdListener.class));
        until(() -> ev.size() == 3);
        var ad = (LGMediationAdInterstitialFullAd) args.get("onInterstitialFullCached")[0];
        ad.setInteractionCallback(rec(LGMediationAdInterstitialFullAd.InteractionCallback.class));
        // Showing from another thread adds show and closed, bringing the total to five.
        offMain(() -> ad.showInterstitialFullAd(activity));
        until(() -> ev.size() == 5);
        assertEquals("[onError, onInterstitialFullAdLoad, onInterstitialFullCached, "
                + "onInterstitialFullShow, onInterstitialFullClosed]", "" + ev);
    }

    @Test
    public void splash() {
        // The empty id errors and "s" succeeds, giving two events before the timeout is raised by
        // hand.
        service.loadSplashAd("", rec(MediationSplashAdListener.class));
        service.loadSplashAd("s", rec(MediationSplashAdListener.class));
        until(() -> ev.size() == 2);
        // A fresh callback's timeout is recorded in the same ev list, since every proxy appends to
        // it.
        new SplashLoadCallback(null, rec(MediationSplashAdListener.class), null).onAdLoadTimeout();
        var ad = (SplashAdImpl) args.get("onSplashAdLoadSuccess")[0];
        ad.setInteractionCallback(rec(LGMediationAdSplashAd.InteractionCallback.class));
        // showAd(null) must record nothing; only the showAd with the activity adds onAdShow.
        ad.showAd(null);
        ad.showAd(activity);
        // After a show, containerView has a parent.
        assertNotNull(ad.containerView.getParent());
        // After showAd is called again, the test waits for onAdDismiss, then expects the container
        // to have no parent and only one onAdShow in the log.
        ad.showAd(activity);
        until(() -> ev.contains("onAdDismiss"));
        assertNull(ad.containerView.getParent());
        assertEquals("[onError, onSplashAdLoadSuccess, onSplashAdLoadTimeout, onAdShow, onAdDismiss]", "" + ev);
    }

    @Test
    public void splashDismissesOnce() {
        // A splash ad built with a null argument and driven through SplashAdListener directly.
        SplashAdImpl ad = new SplashAdImpl(null);
        ad.setInteractionCallback(rec(LGMediationAdSplashAd.InteractionCallback.class));
        SplashAdListener l = new SplashAdListener(ad);
        l.onAdClicked();
        l.onAdShowFail(new AdError(3, "x"));
        l.onAdSkip();
        l.onAdDismiss();
        // destroy after dismiss must not record a second dismiss, so the log ends at onAdDismiss.
        ad.destroy();
        assertEquals("[onAdClicked, onAdShowFail, onAdSkip, onAdDismiss]", "" + ev);
    }

    @Test
    public void banner() {
        LGMediationAdNativeBannerAdDTO dto = new LGMediationAdNativeBannerAdDTO();
        // A fresh DTO with no codeID fails, and a second DTO with codeID "b" loads.
        service.loadBannerAd(dto, rec(MediationBannerAdListener.class));
        dto = new LGMediationAdNativeBannerAdDTO();
        dto.codeID = "b";
        service.loadBannerAd(dto, rec(MediationBannerAdListener.class));
        until(() -> ev.size() == 2);
        assertEquals("[onError, onBannerAdLoad]", "" + ev);
        // The banner load hands back the exact DTO instance passed in, as its second argument.
        assertSame(dto, args.get("onBannerAdLoad")[1]);
    }
}
