/*
 * Repository implementation that only exposes the NetworkClient given to its constructor.
 */
package org.koin.generated.DefaultKy

public class NetworkRepository public constructor(public val networkClient: NetworkClient) :
    Repository
