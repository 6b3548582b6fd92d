/*
 * Holds one NetworkClientHolder as the read-only okConnector property and adds no behavior.
 */
package org.koin.generated.DefaultKy

class OkConnectorWrapper(val okConnector: NetworkClientHolder)
