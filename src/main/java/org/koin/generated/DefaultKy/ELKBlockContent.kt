package org.koin.generated.DefaultKy

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import sid.sdk.ui.screens.compose.elk.root.ELKScreen

/** The content of ELKBlockFragment: the root widget screen, in the fragment's activity. */
@Suppress("DEPRECATION")
@Composable
fun ELKBlockContent() {
    val context = LocalContext.current
    ELKScreen(activity = { context.fragmentActivity() })
}

/** The activity a view's or composition's context belongs to. */
internal fun Context.fragmentActivity(): FragmentActivity =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<FragmentActivity>().first()
