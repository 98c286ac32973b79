@file:JvmName("ListExtensionsKt")

package com.pelmebex.core.util

/**
 * filterIsInstance builds a full list first, so every element is checked.
 */
inline fun <reified R> List<*>.firstInstanceOrNull(): R? = filterIsInstance<R>().firstOrNull()

/** Update one item at a given index. */
fun <T> List<T>.updateItemAt(index: Int, block: T.() -> T): List<T> =
    mapIndexed { i, item -> if (i == index) block(item) else item }
