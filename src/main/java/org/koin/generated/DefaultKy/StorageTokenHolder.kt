package org.koin.generated.DefaultKy

/**
 * Holds one StorageAppToken that is set in the constructor and cannot be reassigned.
 */
class StorageTokenHolder {
    val storageAppToken: StorageAppToken

    constructor(storageAppToken: StorageAppToken) {
        this.storageAppToken = storageAppToken
    }
}
