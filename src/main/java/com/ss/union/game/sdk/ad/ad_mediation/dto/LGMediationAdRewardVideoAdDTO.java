/*
 * Plain public request fields: codeID builds the GMRewardAd, and rewardName and rewardAmount go to
 * its loadAd call.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

/**
 * A rewarded video request.
 */
public class LGMediationAdRewardVideoAdDTO {
    public Context context;
    public String codeID;
    public String userID;
    public String rewardName;
    public int rewardAmount;
    public int videoPlayOrientation;
    public boolean isPopDownLoadWindow;
}
