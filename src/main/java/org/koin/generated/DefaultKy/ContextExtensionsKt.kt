/*
 * Finds the FragmentActivity behind a Context by unwrapping ContextWrapper layers through
 * baseContext.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

fun Context.findFragmentActivity(): FragmentActivity? {
  var context: Context = this
  while (true) {
    // Activity checks come before ContextWrapper because activities are themselves wrappers; a
    // context that is not a wrapper yields null.
    when (context) {
      is AppCompatActivity -> return context
      is FragmentActivity -> return context
      is ContextWrapper -> context = context.baseContext
      else -> return null
    }
  }
}
