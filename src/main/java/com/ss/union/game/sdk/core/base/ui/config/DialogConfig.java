/*
 * A chained builder of the options that StandardFragmentDialog reads once when it builds its view.
 */
package com.ss.union.game.sdk.core.base.ui.config;

public class DialogConfig {
    public String title;
    public String message;
    public String firstButtonText;
    public String secondButtonText;
    public boolean showClose;
    /**
     * The only field with a default value. The second button and the close button stay hidden
     * unless they are switched on, and null texts leave the layout's text in place.
     */
    public boolean cancelable = true;
    public boolean showSecondButton;

    public DialogConfig title(String title) {
        this.title = title;
        return this;
    }

    public DialogConfig message(String message) {
        this.message = message;
        return this;
    }

    public DialogConfig firstButtonText(String text) {
        firstButtonText = text;
        return this;
    }

    public DialogConfig secondButtonText(String text) {
        secondButtonText = text;
        return this;
    }

    public DialogConfig showClose(boolean show) {
        showClose = show;
        return this;
    }

    public DialogConfig cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogConfig showSecondButton(boolean show) {
        showSecondButton = show;
        return this;
    }
}
