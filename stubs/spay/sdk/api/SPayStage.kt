// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt.
package spay.sdk.api

enum class SPayStage { Prod, SandBoxWithoutBankApp, SandboxRealBankApp }
