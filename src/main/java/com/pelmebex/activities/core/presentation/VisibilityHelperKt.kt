/*
 * Inline extensions that test a predicate on the receiver and map the result to View.VISIBLE or
 * View.GONE, with opposite senses for the two functions.
 */
@file:JvmName("VisibilityHelperKt")

package com.pelmebex.activities.core.presentation

import android.view.View

inline fun <T : Any> T.visibleIf( cond : (T)-> Boolean ) : Int = if ( cond(this) ) {
    View.VISIBLE
} else {
    View.GONE
}

inline fun <T : Any> T.goneIf( cond : (T)-> Boolean ) : Int = if ( cond(this) ) {
    View.GONE
} else {
    View.VISIBLE
}
