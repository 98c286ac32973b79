package com.pelmebex.activities.core.debug

/**
 * Abstraction over the different operations to collect metrics on a Trace
 */
sealed class Metric(val name: String) {
    /**
     * Replaces the metric value instead of adjusting it.
     */
    class Set(name: String, val value: Long) : Metric(name)
    /**
     * The private constructor and require checks keep amount above zero, and the direction comes
     * only from sign (+1 or -1).
     */
    class Operation private constructor(name: String, val sign: Int, val amount: Long) : Metric(name) {
        companion object {
            /**
             * Increment the value in the trace metric
             */
            fun increment(name: String, amount: Long = 1) =
                Operation(name, +1, amount.also { require(it > 0) { "amount to increment needs to be > 0" } })

            /**
             * Decrement the value in the trace metric
             */
            fun decrement(name: String, amount: Long = 1) =
                Operation(name, -1, amount.also { require(it > 0) { "amount to decrement needs to be > 0" } })
        }

    }
}
