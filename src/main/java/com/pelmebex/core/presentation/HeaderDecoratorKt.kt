/*
 * Walks back from itemPosition to the nearest index that matches predicate, returning -1 if none
 * does; itemPosition must be a valid index.
 */
@file:JvmName("HeaderDecoratorKt")

package com.pelmebex.core.presentation

@Suppress("SameParameterValue")
fun <T> List<T>.findIndexBackwardsStartingAt(itemPosition: Int, predicate: (T) -> Boolean): Int {
    var i = itemPosition
    while (!predicate(this[i])) {
        if (--i < 0) {
            return -1
        }
    }
    return i
}
