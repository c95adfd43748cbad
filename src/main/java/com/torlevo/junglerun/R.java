package com.torlevo.junglerun;

public final class R {
    public static final class anim {
        public static final int anticipateover=0x7f040000;
        public static final int bounce=0x7f040001;
        public static final int enter=0x7f040002;
        public static final int exit=0x7f040003;
        public static final int fadein=0x7f040004;
        public static final int fadeout=0x7f040005;
        public static final int flip=0x7f040006;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int gameover=0x7f020000;
        public static final int home=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int menubg=0x7f020004;
        public static final int replay=0x7f020005;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0008;
        public static final int bgimage=0x7f0a0001;
        public static final int currentscore=0x7f0a0002;
        public static final int highscore=0x7f0a0003;
        public static final int home=0x7f0a0004;
        public static final int replay=0x7f0a0005;
        public static final int resultbg=0x7f0a0000;
        public static final int startAppBanner1=0x7f0a0006;
        public static final int startAppBanner2=0x7f0a0007;
    }
    public static final class layout {
        public static final int resultscreen=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f080000;
        public static final int app_name=0x7f080001;
        public static final int hello_world=0x7f080002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class xml {
        public static final int ecommerce_tracker=0x7f050000;
        public static final int global_tracker=0x7f050001;
    }
}
