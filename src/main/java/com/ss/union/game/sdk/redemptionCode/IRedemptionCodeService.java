/*
 * Redemption code service contract; it declares no methods.
 */
package com.ss.union.game.sdk.redemptionCode;

public interface IRedemptionCodeService {
}
