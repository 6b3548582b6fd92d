/*
 * Builds encrypted SharedPreferences with AES256-SIV keys and AES256-GCM values.
 */
package org.koin.generated.DefaultKy

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

public class EncryptedPrefsProvider2(
  public val owner: PrefsOwner,
) : () -> SharedPreferences {
  /**
   * The file name appends a suffix directly to the package name; a failed master key result is
   * rethrown here.
   */
  public override operator fun `invoke`(): SharedPreferences =
      EncryptedSharedPreferences.create(PrefsOwner.getContext(owner),
      "${PrefsOwner.getContext(owner).packageName}at_store",
      PrefsOwner.getMasterKey(owner).getOrThrow(),
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
}
