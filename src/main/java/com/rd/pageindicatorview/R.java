package com.rd.pageindicatorview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int piv_animationDuration = 2130969167;
        public static final int piv_animationType = 2130969168;
        public static final int piv_autoVisibility = 2130969169;
        public static final int piv_count = 2130969170;
        public static final int piv_dynamicCount = 2130969171;
        public static final int piv_interactiveAnimation = 2130969172;
        public static final int piv_orientation = 2130969173;
        public static final int piv_padding = 2130969174;
        public static final int piv_radius = 2130969175;
        public static final int piv_rtl_mode = 2130969176;
        public static final int piv_scaleFactor = 2130969177;
        public static final int piv_select = 2130969178;
        public static final int piv_selectedColor = 2130969179;
        public static final int piv_strokeWidth = 2130969180;
        public static final int piv_unselectedColor = 2130969181;
        public static final int piv_viewPager = 2130969182;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] PageIndicatorView = new int[]{2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182};
        public static final int PageIndicatorView_piv_animationDuration = 0;
        public static final int PageIndicatorView_piv_animationType = 1;
        public static final int PageIndicatorView_piv_autoVisibility = 2;
        public static final int PageIndicatorView_piv_count = 3;
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        public static final int PageIndicatorView_piv_interactiveAnimation = 5;
        public static final int PageIndicatorView_piv_orientation = 6;
        public static final int PageIndicatorView_piv_padding = 7;
        public static final int PageIndicatorView_piv_radius = 8;
        public static final int PageIndicatorView_piv_rtl_mode = 9;
        public static final int PageIndicatorView_piv_scaleFactor = 10;
        public static final int PageIndicatorView_piv_select = 11;
        public static final int PageIndicatorView_piv_selectedColor = 12;
        public static final int PageIndicatorView_piv_strokeWidth = 13;
        public static final int PageIndicatorView_piv_unselectedColor = 14;
        public static final int PageIndicatorView_piv_viewPager = 15;

        private styleable() {
        }
    }

    public static final class id {
        public static final int auto = 2131296384;
        public static final int color = 2131296456;
        public static final int drop = 2131296558;
        public static final int fill = 2131296608;
        public static final int horizontal = 2131296633;
        public static final int none = 2131296768;
        public static final int off = 2131296782;
        public static final int on = 2131296783;
        public static final int scale = 2131296855;
        public static final int slide = 2131296892;
        public static final int swap = 2131296928;
        public static final int thinWorm = 2131296974;
        public static final int vertical = 2131297011;
        public static final int worm = 2131297029;

        private id() {
        }
    }
}
