/*
 * Wraps a single SidAuthFeatures instance, as returned by SidAuthFeaturesLookup.
 */
package org.koin.generated.DefaultKy

class SidAuthFeaturesHolder3(val sidAuthFeatures: SidAuthFeatures)
