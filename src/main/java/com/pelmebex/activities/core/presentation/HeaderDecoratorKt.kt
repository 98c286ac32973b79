/*
 * Scans a list backwards from a valid start index to the first match. For example, [H, a, H, b]
 * from 3 returns 2, and no match returns -1.
 */
@file:JvmName("HeaderDecoratorKt")

package com.pelmebex.activities.core.presentation

fun <T> List<T>.findIndexBackwardsStartingAt(itemPosition: Int, predicate: (T) -> Boolean): Int {
    var currPos = itemPosition

    do {
        val found = predicate(get(currPos))
        if (found)
            break
        else
            currPos--
    } while (currPos >= 0)

    return if (currPos >= 0) currPos else -1
}
