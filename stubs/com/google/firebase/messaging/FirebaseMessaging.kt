// Stand-in for Firebase Cloud Messaging (hosted service): no server issues a token, so the token is a local id made once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val localToken = "local-" + UUID.randomUUID()

    /**
     * Complete at once here; Firebase's task can complete later.
     */
    val token: Task<String>
        get() = Tasks.forResult(localToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
