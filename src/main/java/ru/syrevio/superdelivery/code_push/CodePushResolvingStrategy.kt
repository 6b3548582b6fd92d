/*
 * Two ways to locate a code push bundle, each holding a URL.
 */
package ru.syrevio.superdelivery.code_push

sealed class CodePushResolvingStrategy {
    data class ProvidedURL(val url: String) : CodePushResolvingStrategy()
    data class ResolverURL(val url: String) : CodePushResolvingStrategy()
}
