package org.koin.generated.DefaultKy

/**
 * A login's state: where it opens its page (browser, Custom Tab, the SDK's web screen), a re-login,
 * loading or an error; each singleton that extends it passes the constant 0 as [marker].
 */
abstract class LoginState(@Suppress("UNUSED_PARAMETER") marker: Int)
