package org.koin.generated.DefaultKy

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import sid.sdk.auth.R
import sid.sdk.global.models.SIDPreferences

/** The colour the SDK's login button shows. */
object ColorResolver {
    /** The primary colour of [preferences] for the theme [context] is in, else the button's own primary colour. */
    @JvmStatic
    fun resolve(context: Context, preferences: SIDPreferences?): Int {
        val dark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val primary = preferences?.primaryColor?.let { if (dark) it.dark else it.light }
        return primary ?: ContextCompat.getColor(context, R.color.color_sid_button_primary)
    }
}
