/*
 * A singleton user info type built with the label type_2. Any UserInfoType2 equals any other,
 * while hashCode and toString return fixed values.
 */
package org.koin.generated.DefaultKy;

public final class UserInfoType2 extends UserInfoType {
    public static final UserInfoType2 INSTANCE = new UserInfoType2();

    public UserInfoType2() {
        super("type_2", 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof UserInfoType2) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1380755953;
    }

    @Override
    public String toString() {
        return "UserInfoType2";
    }
}
