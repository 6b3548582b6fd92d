package ru.quadavan.superdelivery.dgis;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int marker_courier = 2131231221;
        public static int marker_courier_inactive = 2131231222;
        public static int marker_courier_inactive_rte = 2131231223;
        public static int marker_courier_rte = 2131231224;
        public static int marker_home = 2131231225;
        public static int marker_pickup = 2131231226;
        public static int marker_restaurant = 2131231227;
        public static int marker_store = 2131231228;

        private drawable() {
        }
    }
}
