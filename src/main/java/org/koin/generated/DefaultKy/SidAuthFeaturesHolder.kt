package org.koin.generated.DefaultKy

/**
 * Holds the [SidAuthFeatures].
 *
 * @property sidAuthFeatures The held [SidAuthFeatures].
 */
class SidAuthFeaturesHolder(val sidAuthFeatures: SidAuthFeatures)
