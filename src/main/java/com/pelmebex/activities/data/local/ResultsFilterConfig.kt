/*
 * Turns bit flags into rules for dropping RealmResults from a stream. REMOVE_UNLOADED drops
 * results that are not loaded yet, and REMOVE_EMPTY drops empty ones.
 */
package com.pelmebex.activities.data.local

import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import io.realm.RealmModel
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class ResultsFilterConfig(@Filter private var filterConditions: Long) {

    internal annotation class Filter

    fun <T : RealmModel> rx2Transformer(): FlowableTransformer<RealmResults<T>, RealmResults<T>> {
        return ResultsFilterV2(createPredicate<T>())
    }

    fun <T : RealmModel> createPredicate(): (RealmResults<T>) -> Boolean {
        // The lambda reads filterConditions when it runs, not when it is built, so later changes
        // to the flags also affect predicates made earlier. Each clause passes when its bit is
        // clear or its condition holds.
        return { results ->
            ((filterConditions and REMOVE_UNLOADED) == 0L || results.isLoaded) &&
                ((filterConditions and REMOVE_EMPTY) == 0L || results.size != 0)
        }
    }

    fun <T : RealmModel> rx2TransformerWithTimeout(time: Long,
        unit: TimeUnit,
        scheduler: Scheduler?): FlowableTransformer<RealmResults<T>, RealmResults<T>> {
        // This permanently adds REMOVE_EMPTY to this instance, so every later predicate from it
        // also drops empty results.
        filterConditions = filterConditions or REMOVE_EMPTY
        return ResultsFilterV2(createPredicate<T>(), time, unit, scheduler)
    }

    companion object {

        const val REMOVE_UNLOADED: Long = 0x1
        const val REMOVE_EMPTY: Long = 0x2

        @JvmStatic
        fun removeUnloaded(): ResultsFilterConfig {
            return filter(REMOVE_UNLOADED)
        }

        @JvmStatic
        fun createConfig(discardUnloaded: Boolean = true, allowEmpty: Boolean = true): ResultsFilterConfig {
            return filter((if (discardUnloaded) REMOVE_UNLOADED else 0) or
                (if (allowEmpty) 0 else REMOVE_EMPTY))
        }

        @JvmStatic
        fun filter(@Filter conditions: Long): ResultsFilterConfig {
            return ResultsFilterConfig(conditions)
        }
    }
}
