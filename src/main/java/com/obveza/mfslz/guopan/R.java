package com.obveza.mfslz.guopan;

public final class R {
    public static final class anim {
    }
    public static final class array {
    }
    public static final class attr {
    }
    public static final class color {
        public static final int fuse19_color_black=0x7f0a1003;
        public static final int fuse19_color_gray_light=0x7f0a1000;
        public static final int fuse19_color_orange=0x7f0a1004;
        public static final int fuse19_color_white=0x7f0a1002;
    }
    public static final class dimen {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int fuse19_img_login_et=0x7f020003;
        public static final int fuse19_pay_title_back=0x7f020004;
        public static final int fuse19_selector_btn_left=0x7f020001;
        public static final int fuse19_selector_btn_right=0x7f020002;
    }
    public static final class id {
        public static final int fuse19_btn_cancel=0x7f0c100a;
        public static final int fuse19_btn_ok=0x7f0c100b;
        public static final int fuse19_btn_oneok=0x7f0c1008;
        public static final int fuse19_double_btn=0x7f0c1009;
        public static final int fuse19_ll_msg=0x7f0c1002;
        public static final int fuse19_msg=0x7f0c1003;
        public static final int fuse19_pay_black=0x7f0c100e;
        public static final int fuse19_pay_llTitle=0x7f0c100c;
        public static final int fuse19_pay_progressBar=0x7f0c1010;
        public static final int fuse19_pay_title=0x7f0c100d;
        public static final int fuse19_pay_webView=0x7f0c100f;
        public static final int fuse19_single_btn=0x7f0c1007;
        public static final int fuse19_title=0x7f0c1000;
        public static final int lv_update_progress=0x7f0c1004;
        public static final int update_progress=0x7f0c1005;
        public static final int update_progress_text=0x7f0c1006;
    }
    public static final class integer {
    }
    public static final class layout {
        public static final int fuse19_down_dialog=0x7f091000;
        public static final int fuse19_init_dialog=0x7f091002;
        public static final int fuse19_layout_webview=0x7f091003;
    }
    public static final class string {
        public static final int ycx_app_name=0x7f080000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b1003;
        public static final int AppTheme=0x7f0b1004;
        public static final int fuse19_style_Dialog=0x7f0b1000;
        public static final int fuse19_style_dialog_title=0x7f0b1002;
        public static final int oneninegame_splash_dialog=0x7f0b1005;
    }
    public static final class styleable {
    }
}
