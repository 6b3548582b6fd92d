package org.koin.generated.DefaultKy;

public abstract class III1II1IIIII {
    public static final ScreenType do__2(String route) {
        // Only a null route maps to MAIN_SCREEN. Any non-null route, even an empty one, maps to
        // CONTAINER.
        ScreenType screen = route == null ? ScreenType.MAIN_SCREEN : ScreenType.CONTAINER;
        return screen;
    }
}
