// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt.
package spay.sdk.api

class SPayHelperConfig(val showHelp: Boolean, val helpers: List<Any>)
