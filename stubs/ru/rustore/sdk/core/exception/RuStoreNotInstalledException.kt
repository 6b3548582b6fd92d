// Stand-in for the app store's error (see ../../review/RuStoreReviewManager.kt): its app is not on the device.
package ru.rustore.sdk.core.exception

class RuStoreNotInstalledException : RuntimeException("The store's app is not installed")
