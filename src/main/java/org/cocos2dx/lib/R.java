package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        private string() { }

        public static final int done = 2131689518;
        public static final int go = 2131689526;
        public static final int next = 2131689810;
        public static final int search = 2131689816;
        public static final int send = 2131689818;
    }
}
