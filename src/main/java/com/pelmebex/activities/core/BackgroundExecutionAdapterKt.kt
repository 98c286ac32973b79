@file:JvmName("BackgroundExecutionAdapterKt")

package com.pelmebex.activities.core

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Small adapter for executing a block in the [Schedulers.computation] pool.
 */
fun <T> backgroundExecute(block: () -> T): Single<T> {
    // The block runs once per subscription, on the computation pool, and never when this function
    // is called.
    return Single
        .create(BackgroundExecutorSingleOnSubscribe(block))
        .subscribeOn(Schedulers.computation())
}
