package org.koin.generated.DefaultKy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.LazyThreadSafetyMode
import sid.sdk.global.models.StandName
import sid.sdk.global.models.TypeAuthModel

object AppLinkValidator {
	val appContextLazy: Lazy<Context> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DiContainerResolver)

	private val appContext: Context
		get() = appContextLazy.value
	
	fun canHandleUri(url: String?): Boolean {
		if (url == null) return false
		// Null and strings shorter than three characters report false without parsing or querying
		// the package manager.
		if (url.length < 3) return false
		val uri = Uri.parse(url)
		val intent = Intent("android.intent.action.VIEW", uri)
		// Only errors are swallowed here; exceptions propagate to the caller
		return try {
			// True when at least one activity resolves the VIEW intent for the parsed URI.
			appContext.packageManager.queryIntentActivities(intent, 65536).isNotEmpty()
		} catch (e: Error) {
			false
		}
	}
	fun isSidLoginAvailable(): Boolean {
		val sidScheme = "sidlogin"
		val sidAuthority = "sid"
		val sidLoginUrl = Uri.Builder().scheme(sidScheme).authority(sidAuthority).build().toString()
		// The fallback target is checked only when the primary one has no handler.
		if (canHandleUri(sidLoginUrl)) return true
		val fallbackScheme = "63324a6c636d4a68626d74705a4778765a326c75".decodeBase64OrEmpty()
		val fallbackAuthority = "63324a6c636d4a68626d74705a413d3d".decodeBase64OrEmpty()
		return canHandleUri(Uri.Builder().scheme(fallbackScheme).authority(fallbackAuthority).build().toString())
	}
	fun launchSidLogin(uri: Uri): Boolean {
		val sidScheme = "sidlogin"
		val sidAuthority = "sid"
		var result = runCatching {
			// The caller's URI keeps its path and existing query but gets a new scheme and
			// authority, plus an auth_type parameter holding the APP_2_APP type.
			val openIntent = Intent("android.intent.action.VIEW", uri.buildUpon().scheme(sidScheme).authority(sidAuthority).appendQueryParameter("auth_type", TypeAuthModel.APP_2_APP.type).build())
			openIntent.addFlags(268435456)
			appContext.startActivity(openIntent)
		}
		// A failed first launch, such as one that finds no activity, is retried once with the
		// fallback target; the result tells whether either launch started.
		if (result.isSuccess) return true
		result = runCatching {
			val fallbackScheme = "63324a6c636d4a68626d74705a4778765a326c75".decodeBase64OrEmpty()
			val fallbackAuthority = "63324a6c636d4a68626d74705a413d3d".decodeBase64OrEmpty()
			val fallbackIntent = Intent("android.intent.action.VIEW", uri.buildUpon().scheme(fallbackScheme).authority(fallbackAuthority).appendQueryParameter("auth_type", TypeAuthModel.APP_2_APP.type).build())
			fallbackIntent.addFlags(268435456)
			appContext.startActivity(fallbackIntent)
		}
		return result.isSuccess
	}

	/** Whether the sign-in app is installed (it, or its fallback, opens the app-to-app link). */
	fun isValid(): Boolean = isSidLoginAvailable()

	/** Whether an app on the device opens [url]. */
	fun isValid(url: String?): Boolean = canHandleUri(url)

	/** Whether the SDK works against a test stand rather than the production one. */
	fun isTestEnvironment(): Boolean = DiContainer.get<GeneralRamStorage>().stand != StandName.PROM
}
