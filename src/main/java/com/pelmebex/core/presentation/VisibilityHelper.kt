/*
 * Turns values and flags into View visibility constants and hands out visibility-operation
 * helpers. The private constructor leaves the companion as the only entry point.
 */
package com.pelmebex.core.presentation

import android.view.View

class VisibilityHelper private constructor(){
    companion object {
        fun <T> instanceOperations(target: T): InstanceVisibilityOperations<T> =
            InstanceVisibilityOperationsImpl(target)

        fun predicatesVisibility(): PredicateVisibilityOperations = PredicateVisibilityOperationsImpl

        fun Any?.toVisibility(): Int {
            return if (this != null) View.VISIBLE else View.GONE
        }
        fun Boolean.toVisibility(): Int {
            return if (this) View.VISIBLE else View.GONE
        }
        /**
         * JvmName keeps these apart from the extension functions, which have the same JVM
         * signatures.
         */
        @JvmName("visibilityOfValue")
        fun toVisibility(value: Any?): Int = value.toVisibility()
        @JvmName("visibilityOfBoolean")
        fun toVisibility(value: Boolean): Int = value.toVisibility()

        /**
         * Any visibility other than GONE, including INVISIBLE, forces GONE.
         */
        infix fun Int.unlessVisible(visibility: Int): Int = if (visibility != View.GONE) View.GONE else this
    }
}
