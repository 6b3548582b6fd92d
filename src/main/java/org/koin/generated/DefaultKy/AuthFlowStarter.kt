/*
 * Dispatches the held session, wrapped in AuthSessionCallback, to the controller on start.
 */
package org.koin.generated.DefaultKy

internal class AuthFlowStarter(
    private val controller: SIDSDKAccessController,
    private val session: SIDAuthSessionData
) {
    fun start() {
        controller.dispatch(AuthSessionCallback(session))
    }
}
