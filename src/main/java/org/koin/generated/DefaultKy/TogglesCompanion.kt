package org.koin.generated.DefaultKy

/** The companion of the Java [FeatureToggles] (its serializer's entry point); nothing calls it. */
class TogglesCompanion
