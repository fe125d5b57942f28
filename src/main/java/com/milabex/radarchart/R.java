package com.milabex.radarchart;

public final class R {
    private R() {}

    public static final class attr {
        public static final int circleColor = 0x7f0400f7;
        public static final int gravity = 0x7f04025b;
        public static final int labelColor = 0x7f0402c1;
        public static final int polygonColor = 0x7f0403f4;
        public static final int polygonColorInteractive = 0x7f0403f5;
        public static final int selectedColor = 0x7f040436;
        public static final int showButtonBar = 0x7f040456;
        public static final int textColor = 0x7f040502;
        public static final int textSize = 0x7f040514;

        private attr() {}
    }

    public static final class dimen {
        public static final int rew_padding = 0x7f070362;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_rotate_left = 0x7f0801ca;
        public static final int ic_rotate_right = 0x7f0801cb;

        private drawable() {}
    }

    public static final class id {
        public static final int rew_button_back = 0x7f0a039b;
        public static final int rew_button_bar = 0x7f0a039c;
        public static final int rew_button_cancel = 0x7f0a039d;
        public static final int rew_button_forward = 0x7f0a039e;
        public static final int rew_button_save = 0x7f0a039f;
        public static final int rew_current_item = 0x7f0a03a0;
        public static final int rew_slider = 0x7f0a03a1;

        private id() {}
    }

    public static final class layout {
        public static final int widget_radar_edit = 0x7f0d013e;

        private layout() {}
    }

    public static final class string {
        public static final int rew_button_back = 0x7f13046d;
        public static final int rew_button_cancel = 0x7f13046e;
        public static final int rew_button_forward = 0x7f13046f;
        public static final int rew_button_save = 0x7f130470;

        private string() {}
    }

    public static final class styleable {
        public static final int[] RadarEditWidget = {
                0x7f040456, 0x7f040502, 0x7f040514 };
        public static final int[] RadarView = {
                0x7f0400f7, 0x7f04025b, 0x7f0402c1, 0x7f0403f4, 0x7f0403f5,
                0x7f040436 };
        public static final int RadarEditWidget_showButtonBar = 0x00000000;
        public static final int RadarEditWidget_textColor = 0x00000001;
        public static final int RadarEditWidget_textSize = 0x00000002;
        public static final int RadarView_circleColor = 0x00000000;
        public static final int RadarView_gravity = 0x00000001;
        public static final int RadarView_labelColor = 0x00000002;
        public static final int RadarView_polygonColor = 0x00000003;
        public static final int RadarView_polygonColorInteractive = 0x00000004;
        public static final int RadarView_selectedColor = 0x00000005;

        private styleable() {}
    }
}
