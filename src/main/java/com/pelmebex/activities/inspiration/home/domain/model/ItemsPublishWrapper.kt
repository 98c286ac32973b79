/*
 * Exposes a Flowable as a plain Publisher tagged as ReproducibleDataSource, and hands each
 * subscribe call straight to the wrapped Flowable.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import io.reactivex.Flowable

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

private class ItemsPublishWrapper<T>(private val delegate: Flowable<T>) : Publisher<T>,
    ReproducibleDataSource {

    override fun subscribe(s: Subscriber<in T>) {
        delegate.subscribe(s)
    }
}
