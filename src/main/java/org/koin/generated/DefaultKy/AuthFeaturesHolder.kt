package org.koin.generated.DefaultKy

/**
 * Обёртка вокруг [SidAuthFeatures].
 */
class AuthFeaturesHolder(val sidAuthFeatures: SidAuthFeatures)
