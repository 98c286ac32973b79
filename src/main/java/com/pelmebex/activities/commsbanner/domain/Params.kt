/*
 * Carries a list of class references to Comm subtypes.
 */
package com.pelmebex.activities.commsbanner.domain

import kotlin.reflect.KClass

data class Params(
    val commList: List<KClass<out Comm>>
)
