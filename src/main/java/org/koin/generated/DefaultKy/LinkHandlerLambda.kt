/*
 * Handles the URL returned by web-view authentication. A non-empty URL becomes the main ELK
 * setting and triggers a widget update, and properties are refreshed on the IO scope in either
 * case. If an ELK root link exists, it goes straight to the link state when an app token exists or
 * the login failed. Otherwise app-token auth is launched with a result handler that holds the root
 * and the click handler.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch
import sid.sdk.global.models.LinkInformation
import sid.sdk.init.SID

class LinkHandlerLambda(
    private val owner: WebViewAuthViewModel
) : (String?) -> Unit {
    override operator fun invoke(url: String?) {
        if (!url.isNullOrEmpty()) {
            SID.Settings.setMainSettings(elkUrl = url)
            SID.ELK.updateWidgets()
        }
        val linkRouter = owner.linkRouter
        val uiRamStorage = owner.uiRamStorage
        val elkRoot: LinkInformation? = uiRamStorage.elkRootFlow.value
        uiRamStorage.scopeProvider.ioScope().launch {
            uiRamStorage.updateProperties()
        }
        // Returns only after the properties refresh has been launched. A missing root therefore
        // still refreshes properties but opens nothing.
        elkRoot ?: return
        // Пустой адрес означает, что вход не удался
        val openSsoOptions = if (url.isNullOrEmpty()) {
            OpenSsoOptions.LOGIN_FAILURE
        } else {
            OpenSsoOptions.DEFAULT
        }
        val linkHandler = LinkClickHandler(linkRouter, openSsoOptions)

        if (linkRouter.hasAppToken() || openSsoOptions == OpenSsoOptions.LOGIN_FAILURE) {
            val linkState = linkRouter.linkState
            linkState.scopeProvider.ioScope().launch {
                linkState.onLink(true, elkRoot, linkHandler)
            }
        } else {
            SdkLogger.info("APP_TOKEN", "goToPartnerSSO")
            val appTokenInteractor = linkRouter.appTokenInteractor
            val result = AppTokenResultHandler(linkRouter, elkRoot, linkHandler)
            appTokenInteractor.scopeProvider.ioScope().launch {
                appTokenInteractor.launchAuth(result)
            }
        }
    }
}
