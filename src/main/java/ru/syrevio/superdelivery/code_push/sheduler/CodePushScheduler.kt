/*
 * Schedules a background code-push job that runs only while the device has a network connection.
 * schedule() first cancels every job carrying the shared tag, dropping earlier requests, then
 * enqueues a one-time CodepushWorker with the options copied into its input data.
 */
package ru.syrevio.superdelivery.code_push.sheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Added on enqueue and searched on cancel, so cancelAllCodepushTasks finds every request
 * schedule() made.
 */
private const val CODEPUSH_TAG = "ru.syrevio.superdelivery.code_push.sheduler.CodePush"

class CodePushScheduler(
    private val context: Context,
    private val scheduleOptions: CodePushSchedulerOptions
) {
    companion object {
        fun cancelAllCodepushTasks(context: Context) {
            val instance = WorkManager.getInstance(context)
            val workInfos =
                instance.getWorkInfosByTag(CODEPUSH_TAG).get()
            for (info in workInfos) {
                instance.cancelWorkById(info.id)
            }
        }
    }

    fun schedule() {
        cancelAllCodepushTasks(context)
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inputData = Data.Builder().apply {
            // Key names must match the ones CodepushWorker reads.
            this.putString("lastKnownVersion", scheduleOptions.lastKnownVersion)
            this.putBoolean("majorStrategyEnabled", scheduleOptions.majorStrategyEnabled)
        }.build()
        val workRequest = OneTimeWorkRequest
            .Builder(CodepushWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag(CODEPUSH_TAG)
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
