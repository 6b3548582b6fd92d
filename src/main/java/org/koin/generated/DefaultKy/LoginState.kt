package org.koin.generated.DefaultKy

/**
 * Where a login opens its page: the browser, a Custom Tab, the SDK's web screen, or a re-login
 * (the singletons that extend it; [marker] is the constant 0 each of them passes).
 */
abstract class LoginState(@Suppress("UNUSED_PARAMETER") marker: Int)
