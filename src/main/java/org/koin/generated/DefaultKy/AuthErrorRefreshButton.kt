package org.koin.generated.DefaultKy

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import sid.sdk.auth.R

/** The web login error screen's button that loads the page again, in the button colour [color] (ARGB). */
@Composable
internal fun AuthErrorRefreshButton(onClick: () -> Unit, modifier: Modifier = Modifier, color: Long) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(color), contentColor = Color.White)
    ) {
        Text(text = stringResource(R.string.sid_elk_error_button))
    }
}
