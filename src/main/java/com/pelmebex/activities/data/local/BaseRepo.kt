/*
 * Takes the first list the Flowable emits, or an empty list if it completes without emitting.
 */
@file:JvmName("BaseRepo")

package com.pelmebex.activities.data.local

import io.reactivex.Flowable
import io.reactivex.Single

fun <T> Flowable<List<T>>.singleResult(): Single<List<T>> = first(emptyList())
