/*
 * The two code push update modes: blocking and non-blocking.
 */
package ru.syrevio.superdelivery.code_push

enum class CodePushMode {
    BLOCKING,
    NON_BLOCKING
}
