/*
 * Defines theme-aware colors as extension properties on Color.Companion, so call sites read as
 * Color.UserInfoText. Most getters are @Composable and use isDarkTheme() to choose between a dark
 * and a light packed value. The rest return one fixed color whatever the theme.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Color.Companion.UserInfoBackground: Color
	@Composable
	get() = Color(if (isDarkTheme()) 4280229663 else 4294967295)

val Color.Companion.ELKDefaultTheme: Color
	@Composable
	get() = Color(if (isDarkTheme()) 4280595006 else 4279537451)

val Color.Companion.UserInfoText: Color
	@Composable
	get() = Color(if (isDarkTheme()) 4294967295 else 4278190080)

val Color.Companion.BlackAndWhite: Color
	@Composable
	get() = if (isDarkTheme()) Color.White else Color.Black

val Color.Companion.NeutralGray: Color
	get() = Color(4284799554)

val Color.Companion.IconsTintDefault: Color
	@Composable
	get() = if (isDarkTheme()) Color.White else Color.Black

val Color.Companion.DescriptionInfoCardWarning: Color
	@Composable
	get() = Color(4294602016)

val Color.Companion.LightSecondary: Color
	@Composable
	get() = Color(if (isDarkTheme()) 2164260863 else 2148009992)

val Color.Companion.BottomSheetBackground: Color
	@Composable
	get() = Color(if (isDarkTheme()) 4280756007 else 4294967295)

val Color.Companion.ELKDefaultPrimary: Color
	@Composable
	get() = Color(if (isDarkTheme()) 4294967295 else 4281548616)

val Color.Companion.PrimaryGreen: Color
	/**
	 * Same packed value as the light branch of ELKDefaultTheme, but the same in both themes.
	 */
	@Composable
	get() = Color(4279537451)

val Color.Companion.ELKDefaultSecondary: Color
	@Composable
	get() = Color(if (isDarkTheme()) 4294967295 else 4283918453)
