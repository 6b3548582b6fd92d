package ru.quadavan.superdelivery.native_packages_platform;

public final class R {
    private R() {
    }

    public static final class color {
        public static int notificationIconColor = 2131100496;
        public static int splashBackground = 2131100601;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_small_notification = 2131231182;

        private drawable() {
        }
    }

    public static final class id {
        public static int lottie = 2131362294;

        private id() {
        }
    }

    public static final class layout {
        public static int launch_screen = 2131558504;
        public static int splash_screen = 2131558637;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class style {
        public static int SplashScreenTheme = 2131952138;

        private style() {
        }
    }

    public static final class xml {
        public static int share_paths = 2132082695;

        private xml() {
        }
    }
}
