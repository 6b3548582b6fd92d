/*
 * Abstract base; the int constructor ignores its argument and delegates.
 */
package org.koin.generated.DefaultKy;

public abstract class BaseContainer {

    public BaseContainer(int marker) {
        this();
    }

    public BaseContainer() {
    }

}
