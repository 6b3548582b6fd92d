/*
 * A singleton user info type built with the label type_unknown. Any UserInfoTypeUnknown equals any
 * other, while hashCode and toString return fixed values.
 */
package org.koin.generated.DefaultKy;

public final class UserInfoTypeUnknown extends UserInfoType {
    public static final UserInfoTypeUnknown INSTANCE = new UserInfoTypeUnknown();

    public UserInfoTypeUnknown() {
        super("type_unknown", 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof UserInfoTypeUnknown) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 812540585;
    }

    @Override
    public String toString() {
        return "UserInfoTypeUnknown";
    }
}
