/*
 * Wraps ErrorBubbleComposables.PreferencesSection as a no-argument composable lambda object. Every
 * argument is captured at construction and passed unchanged on each invocation.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sid.sdk.global.models.SIDPreferences

internal class PreferencesSectionLambda(
    private val modifier: Modifier,
    private val preferences: SIDPreferences,
    private val padding: Float,
    private val enabled: Boolean,
    private val onChange: (SIDPreferences) -> Unit,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorBubbleComposables.PreferencesSection(modifier, preferences, padding, enabled, onChange, onClick)
    }
}
