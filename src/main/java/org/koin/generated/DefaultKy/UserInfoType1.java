/*
 * A singleton user info type built with the label type_1. Any UserInfoType1 equals any other,
 * while hashCode and toString return fixed values.
 */
package org.koin.generated.DefaultKy;

public final class UserInfoType1 extends UserInfoType {
    public static final UserInfoType1 INSTANCE = new UserInfoType1();

    public UserInfoType1() {
        super("type_1", 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof UserInfoType1) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1380755952;
    }

    @Override
    public String toString() {
        return "UserInfoType1";
    }
}
