/*
 * Pairs an item class with a sub-key, so equal sub-keys from different classes still compare
 * unequal.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

import kotlin.reflect.KClass

internal data class CompoundKey(private val clazz: KClass<*>, private val subKey: ItemKey) : ItemKey
