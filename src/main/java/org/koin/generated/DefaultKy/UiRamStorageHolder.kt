/*
 * A plain holder that carries one UiRamStorage instance.
 */
package org.koin.generated.DefaultKy

class UiRamStorageHolder(
  val uiRamStorage: UiRamStorage,
)
