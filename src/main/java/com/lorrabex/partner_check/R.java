package com.lorrabex.partner_check;

public final class R {
    private R() {}

    public static final class id {
        public static int text_code=2131362604;
        public static int tvErrorMessage=2131362746;

        private id() {}
    }
    public static final class layout {
        public static int fragment_partner_check=2131558493;

        private layout() {}
    }

}
