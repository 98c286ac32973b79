/*
 * Holds process-wide runtime parameters: the client and user IDs, the collection base URL and the
 * latest session token. init starts a background collector on the events manager's flow. Each
 * token it emits replaces sessionToken and drains the pending callback list under that list's
 * lock. addSessionTokenCallback answers at once when a token is known and otherwise queues the
 * callback, so init must have run for queued callbacks to fire.
 */
package com.obridex.accountprotection.userdetails

import android.content.Context
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object TSRuntimeParamsManager {
    private const val DEFAULT_BASE_URL = "https://api.transmitsecurity.io/"
    private const val DEFAULT_BASE_URL_SUFFIX = "risk-collect/device/"
    private const val OLD_BASE_URL_SUFFIX = "device/"

    /*
     * TS client ID getter\setter
     */
    var clientID: String = ""

    /*
     * user custom ID getter\setter
     */
    var userID: String = ""

    private var sessionTokenJob: Job? = null
    var sessionToken: String = ""
        private set
    private val sessionTokenCallbackList = mutableListOf<CallbackReference>()

    /**
     * Holds the callback through a SoftReference, so it may be cleared before delivery. Two
     * wrappers are equal only while both referents are alive and equal, which means a cleared one
     * matches nothing.
     */
    internal class CallbackReference(sessionTokenCallback: ISessionTokenCallback) {
        val callback: SoftReference<ISessionTokenCallback> = SoftReference(sessionTokenCallback)

        override fun equals(other: Any?): Boolean {
            if (other is CallbackReference) {
                callback.get()?.let { myCallback ->
                    other.callback.get()?.let { anotherCallback ->
                        return myCallback == anotherCallback
                    }
                }
            }
            return false
        }

        // constant hash; equality depends on the referenced callbacks
        override fun hashCode(): Int {
            return 1
        }
    }

    /*
     * TS Base URL as String
     */
    var baseUrl: String = DEFAULT_BASE_URL.plus(DEFAULT_BASE_URL_SUFFIX)
        set(value) {
            // For example, "root/api" gives globalBaseUrl "root/api/" and baseUrl
            // "root/api/risk-collect/device/". A value already ending in "device/" is kept
            // unchanged as the collection URL.
            val tempValue = if (!value.endsWith("/"))
                value.plus("/")
            else
                value
            globalBaseUrl = tempValue
            field = if (!tempValue.endsWith(OLD_BASE_URL_SUFFIX)) tempValue.plus(DEFAULT_BASE_URL_SUFFIX) else tempValue
        }

    private var globalBaseUrl = DEFAULT_BASE_URL

    /*
     * global Base URL as String
     */
    fun getGlobalBaseUrl(): String =
        globalBaseUrl

    fun init(context: Context) {
        // The collector runs in GlobalScope on the IO dispatcher, so it outlives any caller's
        // lifecycle.
        sessionTokenJob = GlobalScope.launch(Dispatchers.IO) {
            TSEventsManager.getInstance(context).eventFlow.collect {
                // The token update and list snapshot share a lock with addSessionTokenCallback. A
                // new callback is therefore either in this snapshot or sees the new token, and
                // callbacks run outside the lock.
                val pending = synchronized(sessionTokenCallbackList) {
                    sessionToken = it
                    val copy = sessionTokenCallbackList.toList()
                    sessionTokenCallbackList.clear()
                    copy
                }
                for (item in pending) {
                    // A referent that has already been cleared is skipped silently.
                    val sessionCallback = item.callback.get()
                    sessionCallback?.onSessionToken(it)
                }
            }
        }
    }

    fun addSessionTokenCallback(sessionTokenCallback: ISessionTokenCallback) {
        val token = synchronized(sessionTokenCallbackList) {
            // An empty token means none has arrived yet, and the early return leaves the callback
            // queued for the next emission.
            if (sessionToken.isEmpty()) {
                sessionTokenCallbackList.add(CallbackReference(sessionTokenCallback))
                return
            }
            sessionToken
        }
        // The callback is invoked outside the lock, so it may call back into this object.
        sessionTokenCallback.onSessionToken(token)
    }
}
