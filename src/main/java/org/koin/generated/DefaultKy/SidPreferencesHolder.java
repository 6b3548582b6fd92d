/*
 * Builds one default SIDPreferences object from app resources the first time the class is used,
 * and exposes it through getPreferences. The Context comes from a synchronized Lazy that
 * PreferencesContextInitializer resolves on first access, so the static block itself triggers that
 * resolution. If resolving it throws, the class fails to initialize. Texts come from three string
 * resources, colours from colour resources, and the remaining settings are fixed values.
 */
package org.koin.generated.DefaultKy;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;

import sid.sdk.auth.R;
import sid.sdk.global.models.SIDColor;
import sid.sdk.global.models.SIDDimensions;
import sid.sdk.global.models.SIDErrorTypes;
import sid.sdk.global.models.SIDFonts;
import sid.sdk.global.models.SIDNetwork;
import sid.sdk.global.models.SIDPreferences;
import sid.sdk.global.models.SIDTexts;

public abstract class SidPreferencesHolder {
    /**
     * The field must come before the static block: static initializers run in textual order, so
     * otherwise getContext would read a null field.
     */
    public static final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PreferencesContextInitializer.INSTANCE);
    public static final SIDPreferences preferences;

    static {
        // Lookups use the Context as it is at class load, and the result is stored in a static
        // final field, so later locale or theme changes do not reach preferences.
        String title = getContext().getString(R.string.sid_elk_error_title);
        String description = getContext().getString(R.string.sid_elk_error_description);
        String buttonText = getContext().getString(R.string.sid_elk_error_button);
        SIDTexts texts = new SIDTexts(title, description, buttonText);
        // The theme and warning colours use one resource for both SIDColor arguments, while the
        // primary, secondary and widget background colours each pair a light resource with a dark
        // one.
        SIDColor themeColor = new SIDColor(
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_theme_default)),
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_theme_default)));
        SIDColor primaryColor = new SIDColor(
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_primary_light_default)),
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_primary_dark_default)));
        SIDColor secondaryColor = new SIDColor(
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_secondary_light_default)),
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_secondary_dark_default)));
        SIDColor widgetBackgroundColor = new SIDColor(
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_widget_background_light_default)),
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_widget_background_dark_default)));
        SIDColor warningColor = new SIDColor(
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_warning_default)),
                Integer.valueOf(ContextCompat.getColor(getContext(), R.color.color_sid_warning_default)));
        SIDFonts fonts = new SIDFonts(null, null);
        SIDDimensions dimensions = new SIDDimensions(Integer.valueOf(16), Integer.valueOf(0));
        SIDNetwork network = new SIDNetwork("", MapsKt.emptyMap());
        SIDErrorTypes errorTypes = SIDErrorTypes.NONE;
        // warningColor is passed before widgetBackgroundColor, the reverse of the order they are
        // built in above. Swapping them would change which colour each field holds.
        preferences = new SIDPreferences(texts, themeColor, primaryColor,
                secondaryColor, warningColor, widgetBackgroundColor, fonts, dimensions, network, errorTypes);
    }

    /**
     * After the first resolution, each call returns the Context cached by the Lazy.
     */
    public static Context getContext() {
        return (Context) SidPreferencesHolder.contextLazy.getValue();
    }

    /**
     * Returns the same object on every call, since its values are fixed once the class has loaded.
     */
    public static SIDPreferences getPreferences() {
        return SidPreferencesHolder.preferences;
    }
}
