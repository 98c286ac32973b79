/*
 * Describes a change to a named trace metric. Set overwrites the value, while Operation is applied
 * as sign times amount, so a decrement by 3 reaches the trace as an increment of -3.
 */
package com.pelmebex.core.debug

sealed class Metric(val name: String) {
    class Set(
        name: String,
        val value: Long
    ) : Metric(name)

    /**
     * The private constructor leaves increment and decrement as the only ways to build one, and
     * both accept only a positive amount, so sign alone carries the direction.
     */
    class Operation private constructor(
        name: String,
        val sign: Int, // 1: increment, -1: decrement
        val amount: Long
    ) : Metric(name) {
        companion object {
            fun increment(name: String, amount: Long = 1L): Operation {
                return if (amount > 0)
                    Operation(
                        name,
                        1,
                        amount
                    )
                else
                    throw IllegalArgumentException("amount to increment needs to be > 0")
            }

            fun decrement(name: String, amount: Long = 1L): Operation {
                return if (amount > 0)
                    Operation(
                        name,
                        -1,
                        amount
                    )
                else
                    throw IllegalArgumentException("amount to decrement needs to be > 0")
            }
        }
    }
}
