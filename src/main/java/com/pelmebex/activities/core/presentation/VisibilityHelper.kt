/*
 * Turns values, nulls and booleans into Android View visibility constants and combines those
 * constants. The companion's factories wrap a target, its non-null test or a boolean in operation
 * objects. The Int extensions keep a visibility only when the other visibilities pass a check, and
 * otherwise collapse it to View.GONE. The inline executors run a block depending on whether a
 * visibility equals View.VISIBLE.
 */
package com.pelmebex.activities.core.presentation

import android.view.View

class VisibilityHelper private constructor() {

    companion object {
        fun <T : Any> instanceOperations( target: T ) : InstanceVisibilityOperations<T> {
            return InstanceVisibilityOperationsImpl(
                target
            )
        }

        /**
         * Only whether target is null is passed on; the value itself is dropped.
         */
        fun <T> nullableOperations( target: T? ) : BooleanVisibilityOperations {
            return BoolVisibilityOperationsImpl(
                target != null
            )
        }

        fun booleanOperations( cond : Boolean ) : BooleanVisibilityOperations {
            return BoolVisibilityOperationsImpl(
                cond
            )
        }

        fun predicatesVisibility() : PredicateVisibilityOperations {
            return PredicateVisibilityOperationsImpl
        }

        infix fun Int.ifVisible( visibility: Int ) : Int =  ifAllVisible(arrayOf(visibility))
        /**
         * Keeps this value only when every entry equals View.VISIBLE, so View.INVISIBLE fails the
         * check: View.VISIBLE ifVisible View.INVISIBLE yields View.GONE. An empty array folds to
         * true and keeps this value.
         */
        fun Int.ifAllVisible( others: Array<Int> ) : Int =
            others.fold(true) { last, vis -> last and (vis == View.VISIBLE) }.let {
                if ( it ) {
                    this
                } else {
                    View.GONE
                }
            }

        infix fun Int.unlessVisible( visibility: Int ) : Int =  unlessAnyVisible(arrayOf(visibility))
        /**
         * Any entry that is not View.GONE hides this value, View.INVISIBLE included; an empty
         * array keeps this value.
         */
        fun Int.unlessAnyVisible( others: Array<Int> ) : Int =
            others.fold(false) { last, vis -> last or (vis != View.GONE) }.let {
                if ( it ) {
                    View.GONE
                } else {
                    this
                }
            }

        inline fun executeIfVisible( visibility: Int, blockIfVisible: () -> Unit ) {
            if ( visibility == View.VISIBLE ) blockIfVisible()
        }
        /**
         * Runs the block for View.INVISIBLE as well as for View.GONE.
         */
        inline fun executeUnlessVisible(visibility: Int, blockIfNotVisible: () -> Unit) {
            if ( visibility == View.VISIBLE ) return
            blockIfNotVisible()
        }

        fun Int.isVisible() = this == View.VISIBLE

        fun Any?.toVisibility() : Int = if ( this != null ) View.VISIBLE else View.GONE
        fun Boolean.toVisibility() : Int =  if ( this ) View.VISIBLE else View.GONE

    }
}
