/*
 * Shared preference keys, each id matching its constant's name.
 */
package ru.syrevio.superdelivery.code_push.models

enum class ESharedPref(val id: String) {
    IsCodePushEnabled(id = "IsCodePushEnabled"),
}
