package com.ss.union.game.sdk.ad.ad_mediation.impl;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;

/**
 * Wraps a loaded full-screen video ad for the service listener.
 */
public class FullScreenVideoAdImpl {

    final GMFullVideoAd ad;

    FullScreenVideoAdImpl(GMFullVideoAd ad) {
        this.ad = ad;
    }
}
