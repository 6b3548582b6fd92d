/*
 * A base for the user info type singletons; neither constructor stores its arguments.
 */
package org.koin.generated.DefaultKy;

public abstract class UserInfoType {
    public UserInfoType(String s) {
    }

    public UserInfoType(String s, int i) {
        this(s);
    }
}
