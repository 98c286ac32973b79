package com.pelmebex.android.appindexing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.pelmebex.android.appindexing.model.IndexingAction
import com.pelmebex.android.appindexing.model.IndexingItem
import com.pelmebex.android.appindexing.model.toIndexable

/**
 * Implements the indexing contract on Firebase App Indexing. Each call takes the Firebase
 * singleton for this context, converts the model with toIndexable, and attaches the callbacks to
 * the returned Task. Nothing is tracked between calls, so pairing startAction with endAction for
 * the same action is up to the caller.
 */
class AppIndexingManagerImpl(private val context: Context) : AppIndexingManager {

    override fun indexContent(
        item: IndexingItem,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) =
        FirebaseAppIndex.getInstance(context)
            .update(item.toIndexable())
            .listen(onSuccess, onError)

    override fun startAction(
        action: IndexingAction,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) =
        FirebaseUserActions.getInstance(context)
            .start(action.toIndexable())
            .listen(onSuccess, onError)

    override fun endAction(
        action: IndexingAction,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) =
        FirebaseUserActions.getInstance(context)
            .end(action.toIndexable())
            .listen(onSuccess, onError)

    /**
     * The Task result is thrown away, and only completion or failure is reported. Each call
     * registers a new pair of listeners.
     */
    private fun <TResult> Task<TResult>.listen(
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        addOnSuccessListener { onSuccess.invoke() }
        // The failure callback receives the Task's Exception as it is.
        addOnFailureListener(onError)
    }
}
