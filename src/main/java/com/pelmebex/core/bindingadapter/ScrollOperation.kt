package com.pelmebex.core.bindingadapter

data class ScrollOperation private constructor(internal val smooth: Boolean, internal val x: Int, internal val y: Int) {
    companion object {
        fun resetToTop() = ScrollOperation(true, 0, 0)
    }

    // Each instance gets a unique id so that equal scroll requests still count as distinct operations.
    private val operationId = operationIdx++

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollOperation) return false
        // smooth, x and y are ignored, so every new instance looks changed to data binding and
        // scrolls again.
        return operationId == other.operationId
    }

    override fun hashCode() = operationId.hashCode()
}
