/*
 * Immutable, serializable set of five boolean feature flags, with value equality over all five.
 * Instances come from the all-fields constructor, the no-argument defaults constructor, or a mask
 * constructor used during deserialization, where each absent field falls back to its default. A
 * further constructor fills its arguments from a marker bitmask. Only the web view flag has a
 * getter; the others are read through the public fields.
 */
package org.koin.generated.DefaultKy;

import kotlinx.serialization.Serializable;

@Serializable
public final class FeatureToggles {
    public static final TogglesCompanion Companion = new TogglesCompanion();
    public final boolean sidWebViewEnabled;
    public final boolean sidDOIDC2AppEnabled;
    public final boolean sidAppTokenEnabled;
    public final boolean app2appDialogEnabled;
    public final boolean isNewAuthLogicAndroidEnabled;


    // Primary constructor
    public FeatureToggles(
            boolean sidWebViewEnabled,
            boolean sidDOIDC2AppEnabled,
            boolean sidAppTokenEnabled,
            boolean app2appDialogEnabled,
            boolean isNewAuthLogicAndroidEnabled
    ) {
        this.sidWebViewEnabled = sidWebViewEnabled;
        this.sidDOIDC2AppEnabled = sidDOIDC2AppEnabled;
        this.sidAppTokenEnabled = sidAppTokenEnabled;
        this.app2appDialogEnabled = app2appDialogEnabled;
        this.isNewAuthLogicAndroidEnabled = isNewAuthLogicAndroidEnabled;
    }

    /** The defaults of a config that gave no toggles: OIDC and app tokens on, the rest off. */
    public FeatureToggles() {
        this(false, true, true, false, false);
    }

    public final boolean getSidWebViewEnabled() {
        return sidWebViewEnabled;
    }

    // Deserialization constructor
    // defaults=false,true,true,false,false
    public FeatureToggles(
            int maskedSerializable,
            boolean sidWebViewEnabled,
            boolean sidDOIDC2AppEnabled,
            boolean sidAppTokenEnabled,
            boolean app2appDialogEnabled,
            boolean isNewAuthLogicAndroidEnabled) {
        // Bits 0x01 to 0x10 mark, in field order, which fields were present. For example, mask
        // 0x01 with arguments (true, false, false, true, true) yields (true, true, true, false,
        // false), because only the first argument is taken.
        if ((maskedSerializable & 0x00000001) == 0) {
            this.sidWebViewEnabled = false;
        } else {
            this.sidWebViewEnabled = sidWebViewEnabled;
        }
        if ((maskedSerializable & 0x00000002) == 0) {
            this.sidDOIDC2AppEnabled = true;
        } else {
            this.sidDOIDC2AppEnabled = sidDOIDC2AppEnabled;
        }
        if ((maskedSerializable & 0x00000004) == 0) {
            this.sidAppTokenEnabled = true;
        } else {
            this.sidAppTokenEnabled = sidAppTokenEnabled;
        }
        if ((maskedSerializable & 0x00000008) == 0) {
            this.app2appDialogEnabled = false;
        } else {
            this.app2appDialogEnabled = app2appDialogEnabled;
        }
        if ((maskedSerializable & 0x00000010) == 0) {
            this.isNewAuthLogicAndroidEnabled = false;
        } else {
            this.isNewAuthLogicAndroidEnabled = isNewAuthLogicAndroidEnabled;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also rejects null.
        if (!(other instanceof FeatureToggles)) return false;
        FeatureToggles that = (FeatureToggles) other;
        if (sidWebViewEnabled != that.sidWebViewEnabled)
            return false;
        if (sidDOIDC2AppEnabled != that.sidDOIDC2AppEnabled)
            return false;
        if (sidAppTokenEnabled != that.sidAppTokenEnabled)
            return false;
        if (app2appDialogEnabled != that.app2appDialogEnabled)
            return false;
        return isNewAuthLogicAndroidEnabled == that.isNewAuthLogicAndroidEnabled;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold with true as 1 and false as 0. For the defaults (false, true,
        // true, false, false) the steps give 0, 1, 32, 992 and finally 30752.
        int hash = sidWebViewEnabled ? 1 : 0;
        hash = 31 * hash + (sidDOIDC2AppEnabled ? 1 : 0);
        hash = 31 * hash + (sidAppTokenEnabled ? 1 : 0);
        hash = 31 * hash + (app2appDialogEnabled ? 1 : 0);
        return 31 * hash + (isNewAuthLogicAndroidEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed prefix is Toggles, not the class name.
        return "Toggles(sidWebViewEnabled=" + sidWebViewEnabled +
                ", sidDOIDC2AppEnabled=" + sidDOIDC2AppEnabled +
                ", sidAppTokenEnabled=" + sidAppTokenEnabled +
                ", app2appDialogEnabled=" + app2appDialogEnabled +
                ", isNewAuthLogicAndroidEnabled=" + isNewAuthLogicAndroidEnabled + ")";
    }

    public FeatureToggles(
            boolean sidWebViewEnabled,
            boolean app2appDialogEnabled,
            int defaultConstructorMarker) {
        // A set marker bit forces a default. Bit 1 makes sidWebViewEnabled false and bit 8 makes
        // app2appDialogEnabled false. The middle two flags take no argument and are true only when
        // bits 2 and 4 are set. The last flag is always false. For example, marker 0 with (true,
        // true) gives (true, false, false, true, false).
        this(
                (defaultConstructorMarker & 1) != 0 ? false : sidWebViewEnabled,
                (defaultConstructorMarker & 2) != 0,
                (defaultConstructorMarker & 4) != 0,
                (defaultConstructorMarker & 8) != 0 ? false : app2appDialogEnabled,
                false
        );
    }
}
