// Stand-in for the SPay payment SDK, which is not served: see SPaySdkApp.kt.
package spay.sdk

import android.app.Application
import spay.sdk.api.InitializationResult
import spay.sdk.api.SPayHelperConfig
import spay.sdk.api.SPayStage

class SPaySdkInitConfig(
    val application: Application,
    val bnplPlan: Boolean,
    val stage: SPayStage,
    val helperConfig: SPayHelperConfig,
    val resultViewNeeded: Boolean,
    val needLogs: Boolean,
    val callback: (InitializationResult) -> Unit,
)
