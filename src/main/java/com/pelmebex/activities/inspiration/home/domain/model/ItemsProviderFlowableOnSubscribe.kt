package com.pelmebex.activities.inspiration.home.domain.model

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/**
 * Implementation of [FlowableOnSubscribe] that supply given items to all consumers on subscribe.
 */
internal class ItemsProviderFlowableOnSubscribe<T : Any>(private val itemSource: () -> List<T>) : FlowableOnSubscribe<List<T>> {
    /**
     * itemSource runs at most once, on first subscribe; every later subscriber gets that same
     * cached list.
     */
    private val items: List<T> by lazy {
        itemSource()
    }

    override fun subscribe(emitter: FlowableEmitter<List<T>>) {
        emitter.onNext(items)
        emitter.onComplete()
    }
}
