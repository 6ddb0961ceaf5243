package com.ss.union.game.sdk.ad.ad_mediation.dto;

/**
 * A banner request.
 */
public class LGMediationAdNativeBannerAdDTO {
    public String codeID;
}
