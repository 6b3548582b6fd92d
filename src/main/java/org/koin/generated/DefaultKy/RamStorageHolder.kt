/*
 * Holds one GeneralRamStorage instance, exposed read-only as generalRamStorage.
 */
package org.koin.generated.DefaultKy

public class RamStorageHolder(
    public val generalRamStorage: GeneralRamStorage,
)
