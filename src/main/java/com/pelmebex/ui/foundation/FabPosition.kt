/*
 * Int-backed value type whose internal constructor limits outside code to Center and End; toString
 * labels them.
 */
package com.pelmebex.ui.foundation

@JvmInline
value class FabPosition internal constructor(private val value: Int) {
    override fun toString(): String {
        return if (this == Center) "FabPosition.Center" else "FabPosition.End"
    }

    companion object {
        val Center = FabPosition(0)
        val End = FabPosition(1)
    }
}
