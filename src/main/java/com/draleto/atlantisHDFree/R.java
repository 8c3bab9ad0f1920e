package com.draleto.atlantisHDFree;

public final class R {
    public static final class attr {}

    public static final class color {
        public static final int transparent = 2130968576;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int icon = 2130837505;
    }

    public static final class id {
        public static final int CancelButton = 2131099653;
        public static final int EMailField = 2131099650;
        public static final int EMailLabel = 2131099649;
        public static final int SignupButtonGroup = 2131099651;
        public static final int SignupDialog = 2131099648;
        public static final int SubscribeButton = 2131099652;
    }

    public static final class layout {
        public static final int dialog = 2130903040;
        public static final int main = 2130903041;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int mc_api_key = 2131034113;
        public static final int mc_dialog_title = 2131034115;
        public static final int mc_dialog_uploading_desc = 2131034117;
        public static final int mc_dialog_uploading_title = 2131034116;
        public static final int mc_list_id = 2131034114;
    }
}
