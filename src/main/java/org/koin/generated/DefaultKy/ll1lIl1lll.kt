/*
 * Holds the II1IlI1III passed in first and exposes it as do__2.
 */
package org.koin.generated.DefaultKy

class ll1lIl1lll(storageAppToken: II1IlI1III, storageRam: lll1I1lllll) {
    @JvmField
    val do__2: II1IlI1III = storageAppToken
}
