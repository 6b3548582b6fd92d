/*
 * Wraps one SidAuthFeatures value as the read-only sidAuthFeatures property, and its empty body
 * adds nothing.
 */
package org.koin.generated.DefaultKy

class SidAuthConfig(val sidAuthFeatures: SidAuthFeatures) {}
