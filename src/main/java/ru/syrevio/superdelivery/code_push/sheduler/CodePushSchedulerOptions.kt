/*
 * Settings that CodePushScheduler copies into the worker's input data.
 */
package ru.syrevio.superdelivery.code_push.sheduler

data class CodePushSchedulerOptions(
    val lastKnownVersion: String?,
    val majorStrategyEnabled: Boolean,
)
