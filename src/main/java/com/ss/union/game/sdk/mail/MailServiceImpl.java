/*
 * Mail service created once when the class loads and always returned by getInstance.
 */
package com.ss.union.game.sdk.mail;

public class MailServiceImpl implements ILGMailService {
    private static final MailServiceImpl INSTANCE = new MailServiceImpl();

    public static MailServiceImpl getInstance() {
        return INSTANCE;
    }
}
