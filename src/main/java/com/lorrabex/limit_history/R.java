package com.lorrabex.limit_history;

public final class R {
    private R() {}

    public static final class id {
        public static int recycler_view = 2131362466;
        public static int refresh_layout = 2131362467;
        public static int text_empty_transactions = 2131362624;

        private id() {}
    }

    public static final class layout {
        public static int fragment_limit_history = 2131558486;

        private layout() {}
    }
}
