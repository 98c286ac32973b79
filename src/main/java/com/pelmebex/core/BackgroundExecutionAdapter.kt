/*
 * Runs a block on RxJava's computation scheduler, wrapped as a Single of its result.
 */
package com.pelmebex.core

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun <T> backgroundExecute(block: () -> T): Single<T> =
    Single.create<T>(BackgroundExecutorSingleOnSubscribe(block))
        .subscribeOn(Schedulers.computation())
