/*
 * Checks how showVideoAd reports to the script through the onVideoAd lines, using the isLoadingAd
 * flag of the MySDKWrapper singleton to set whether a load is pending.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static support.TestSupport.*;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {
    private final MySDKWrapper wrapper = MySDKWrapper.getInstance();

    private static List<String> videoLines() {
        return scriptLines().stream().filter(l -> l.startsWith("onVideoAd")).toList();
    }

    @Test
    public void showVideoAdTellsScriptTheRewardWasEarned() {
        startApp();
        // Set by hand so the test starts with no load pending.
        wrapper.isLoadingAd = false;
        MySDKWrapper.showVideoAd("{}");
        MySDKWrapper.showVideoAd("{}"); // a load is pending: loads nothing
        until(() -> !videoLines().isEmpty());
        assertEquals(asList("onVideoAdCallback(true)"), videoLines());
    }

    @Test
    public void failedLoadTellsScriptAndNextCallLoadsAgain() {
        AppActivity app = startApp();
        // With the flag set as if loading, a load with an empty DTO fails and the listener clears
        // the flag. The next showVideoAd therefore loads again and ends in the reward line after
        // the failure line.
        wrapper.isLoadingAd = true;
        LGAdManager.getMediationAdService().loadRewardVideoAd(app, new LGMediationAdRewardVideoAdDTO(), new RewardVideoAdLoadListener(wrapper));
        until(() -> !wrapper.isLoadingAd);
        MySDKWrapper.showVideoAd("{}");
        until(() -> videoLines().size() == 2);
        assertEquals(asList("onVideoAdFail(1)", "onVideoAdCallback(true)"), videoLines());
    }
}
