/*
 * Supplies the push token from Firebase Messaging by suspending on its token task.
 */
package ru.quadavan.superdelivery.messaging.platform

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class RemoteMessagingServiceImpl(
    @Suppress("unused") private val context: Context,
) : RemoteMessagingService {

    /**
     * await resumes with the task result, or throws if the token task fails.
     */
    override suspend fun getToken(): String {
        return FirebaseMessaging.getInstance().token.await()
    }
}
