package com.pelmebex.testing

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.MutableStateFlow

/** A DataStore kept in memory, in place of the app's file-backed (and encrypted) one. */
class MemoryStore<T>(initial: T) : DataStore<T> {
    override val data = MutableStateFlow(initial)
    override suspend fun updateData(transform: suspend (t: T) -> T) =
        transform(data.value).also { data.value = it }
}
