/*
 * Wraps one SidAuthFeatures value in a read-only property.
 */
package org.koin.generated.DefaultKy

class SidAuthFeaturesHolder2(
    val sidAuthFeatures: SidAuthFeatures
)
