@file:JvmName("AppSystemInfoModuleKt")

package ru.quadavan.superdelivery.device_info

import android.content.Context

/**
 * Extensions functions
 */
fun Context.readStringProperty(key: String): String? {
  val resources = this.resources
  // getIdentifier returns 0 when no string resource with this name exists in the app package.
  val id = resources.getIdentifier(key, "string", packageName)

  // Return null if resource is not found
  return if (id != 0) resources.getString(id) else null
}
