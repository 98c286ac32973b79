/*
 * Filters a Flowable of RealmResults with the given predicate and then, only when a time unit is
 * set, adds a timeout.
 */
package com.pelmebex.activities.data.local

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import io.reactivex.functions.Predicate
import io.realm.RealmModel
import io.realm.RealmResults
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal class ResultsFilterV2<T : RealmModel>(
    private val predicate: (RealmResults<T>) -> Boolean,
    private val mTime: Long = 0,
    private val mUnit: TimeUnit? = null,
    private val mScheduler: Scheduler? = null
) : FlowableTransformer<RealmResults<T>, RealmResults<T>> {

    /**
     * Adapts the Kotlin lambda to the RxJava Predicate that filter expects.
     */
    private val mFilter: Predicate<RealmResults<T>> = Predicate(predicate)

    override fun apply(upstream: Flowable<RealmResults<T>>): Publisher<RealmResults<T>> {
        var flowable = upstream.filter(mFilter)

        // The timeout is applied after the filter, so results the predicate drops do not count as
        // emissions and do not reset the timer. With no scheduler, the default timeout overload is
        // used.
        mUnit?.let { unit ->
            flowable = mScheduler?.let { scheduler ->
                flowable.timeout(mTime, unit, scheduler)
            } ?: flowable.timeout(mTime, unit)
        }

        return flowable
    }
}
