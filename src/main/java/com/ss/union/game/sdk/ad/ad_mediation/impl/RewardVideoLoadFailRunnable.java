/*
 * Captures the failure code and message of a rewarded video load when created, and hands them on
 * run to onError of the RewardVideoLoadCallback's listener.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

class RewardVideoLoadFailRunnable implements Runnable {

    private final RewardVideoLoadCallback holder;
    private final int code;
    private final String message;

    RewardVideoLoadFailRunnable(RewardVideoLoadCallback holder, int code, String message) {
        this.holder = holder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        holder.listener.onError(code, message);
    }

}
