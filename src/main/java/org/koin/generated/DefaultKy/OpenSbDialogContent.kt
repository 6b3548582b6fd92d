package org.koin.generated.DefaultKy

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sid.sdk.init.SID

/**
 * The App2App sheet's content: [btnContinue] goes on to the sign-in app with [uri], [btnAuth] logs in
 * through the browser instead; each closes [fragment] first.
 */
@Composable
internal fun OpenSbDialogContent(
    title: String,
    description: String,
    btnContinue: String,
    btnAuth: String,
    fragment: OpenSbDialogFragment,
    uri: Uri,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = { fragment.dismissAllowingStateLoss() }) { Text(text = "✕") }
        Text(text = title, modifier = Modifier.padding(bottom = 8.dp))
        Text(text = description, modifier = Modifier.padding(bottom = 16.dp))
        Button(
            onClick = {
                fragment.dismissAllowingStateLoss()
                SID.Login.loginApp2App(fragment.requireActivity(), uri)
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text(text = btnContinue) }
        OutlinedButton(
            onClick = {
                fragment.dismissAllowingStateLoss()
                SID.Login.loginWithIDToCustomTab(fragment.requireActivity(), uri)
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text(text = btnAuth) }
    }
}
