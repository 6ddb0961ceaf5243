/*
 * Mail service contract; it declares no methods.
 */
package com.ss.union.game.sdk.mail;

public interface ILGMailService {
}
