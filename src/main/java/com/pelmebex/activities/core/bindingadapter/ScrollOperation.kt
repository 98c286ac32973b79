package com.pelmebex.activities.core.bindingadapter

/**
 * A file-level counter shared by all instances, so each new ScrollOperation takes the next value.
 */
private var operationIdx = 0L

data class ScrollOperation private constructor(
    internal val smooth: Boolean,
    internal val x: Int,
    internal val y: Int
) {

    companion object {
        /**
         * A smooth scroll to (0, 0). Repeated calls are never equal to each other.
         */
        fun resetToTop() = ScrollOperation(true, 0, 0)
    }

    // Each operation gets a unique id so equal coordinates still count as a new operation
    private val operationId = operationIdx++

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollOperation) return false

        return this.operationId == other.operationId
    }

    override fun hashCode(): Int {
        return operationId.hashCode()
    }
}
