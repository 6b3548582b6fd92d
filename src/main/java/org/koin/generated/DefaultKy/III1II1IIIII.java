package org.koin.generated.DefaultKy;

public abstract class III1II1IIIII {
    public static final IIIlII do__2(String route) {
        // Only a null route maps to MAIN_SCREEN. Any non-null route, even an empty one, maps to
        // OTHER_CONTAINER.
        IIIlII screen = route == null ? IIIlII.MAIN_SCREEN : IIIlII.OTHER_CONTAINER;
        return screen;
    }
}
