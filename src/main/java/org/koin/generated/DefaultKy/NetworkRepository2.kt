/*
 * Implements NetworkRepositoryContract by holding the given settings and network client, with no
 * added members.
 */
package org.koin.generated.DefaultKy

internal class NetworkRepository2(val settings: Settings, val networkClient: NetworkClient) : NetworkRepositoryContract
