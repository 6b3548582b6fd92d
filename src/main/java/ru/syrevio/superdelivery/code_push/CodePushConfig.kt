/*
 * Groups code push settings: mode, resolving strategy, folder, default bundle URL, native version
 * and headers.
 */
package ru.syrevio.superdelivery.code_push

data class CodePushConfig(
    val mode: CodePushMode,
    val resolvingStrategy: CodePushResolvingStrategy,
    val rootFolderName: String?,
    val defaultBundleURL: String?,
    val nativeVersion: String,
    val headers: Map<String, String>?
)
