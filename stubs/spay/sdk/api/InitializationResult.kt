// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt.
package spay.sdk.api

sealed class InitializationResult {
    object Success : InitializationResult()
    class ConfigError(val message: String) : InitializationResult()
}
