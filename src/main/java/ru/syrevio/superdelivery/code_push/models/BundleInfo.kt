/*
 * Version, optional build number and path that describe one bundle.
 */
package ru.syrevio.superdelivery.code_push.models

data class BundleInfo(
    val version: String,
    val buildNumber: String?,
    val path: String,
)
