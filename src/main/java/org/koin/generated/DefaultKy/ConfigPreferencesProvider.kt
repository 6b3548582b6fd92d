/*
 * Supplies the private SharedPreferences file for config, named by appending config_store directly
 * to the package name taken from the holder's context.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.SharedPreferences

internal class ConfigPreferencesProvider(
  private val owner: ContextHolder,
) : Function0<SharedPreferences> {
  override fun invoke(): SharedPreferences {
      val contextHolder = owner
      val context = ContextHolder.getContext(contextHolder)
      val holder = owner
      val packageName = ContextHolder.getContext(holder).getPackageName()
      // There is no separator, so package com.example.app yields the file
      // com.example.appconfig_store.
      return context.getSharedPreferences(packageName + "config_store", Context.MODE_PRIVATE)
  }
}
