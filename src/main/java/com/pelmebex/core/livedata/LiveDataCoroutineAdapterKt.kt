@file:JvmName("LiveDataCoroutineAdapterKt")

package com.pelmebex.core.livedata

import androidx.lifecycle.LiveData

/**
 * An adapter of the [suspend] function into a [LiveData] that will reply with most updated data
 * when there are active subscribers.
 *
 * This adapter will support concurrent subscribers and will cancel the coroutine when
 * no more subscribers
 *
 */
fun <T> (suspend () -> T).asLiveData(initialValue: T? = null): LiveData<T> =
    LiveDataComputationWrapper(initialValue, this)
