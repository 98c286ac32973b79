@file:JvmName("NavigationResponsesKt")

package com.pelmebex.core.navigator

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith

/**
 * A [ResultsHandler] keeping one handler per token; the handler stays until it is removed, and
 * adding another one under an equal token replaces it.
 */
fun standardResultHandler(): ResultsHandler = StandardResultsHandler()

/**
 * A [CoroutineResultsHandler] whose processors answer a single result each.
 */
fun standardCoroutinesResultHandler(): CoroutineResultsHandler = StandardCoroutineResultsHandler()

private class StandardResultsHandler : ResultsHandler {
    private val handlers = LinkedHashMap<ResultToken, (Int, Intent?) -> Unit>()

    override fun addResultsHandler(token: ResultToken, handler: (resultCode: Int, data: Intent?) -> Unit) {
        synchronized(handlers) { handlers[token] = handler }
    }

    override fun removeResultsHandler(token: ResultToken) {
        synchronized(handlers) { handlers.remove(token) }
    }

    override fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = synchronized(handlers) {
            handlers.entries.firstOrNull { it.key.shouldRespondTo(requestCode) }?.value
        } ?: return false
        handler(resultCode, data)
        return true
    }
}

private class StandardCoroutineResultsHandler : CoroutineResultsHandler {
    private val pending = mutableListOf<PendingResult<*>>()

    override fun <T> addResultProcessor(token: ResultToken, processor: (Int, Intent?) -> T): NavigationResult<T> {
        val result = PendingResult(token, processor)
        synchronized(pending) { pending.add(result) }
        return result
    }

    override fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val matching = synchronized(pending) {
            pending.firstOrNull { it.token.shouldRespondTo(requestCode) }?.also { pending.remove(it) }
        } ?: return false
        matching.deliver(resultCode, data)
        return true
    }

    private class PendingResult<T>(
        val token: ResultToken,
        private val processor: (Int, Intent?) -> T
    ) : NavigationResult<T> {
        private val deferred = CompletableDeferred<T>()

        fun deliver(resultCode: Int, data: Intent?) {
            deferred.completeWith(runCatching { processor(resultCode, data) })
        }

        override suspend fun awaitResult(): T = deferred.await()
    }
}
