@file:JvmName("HitScopeKt")

package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.impl.BasicScope
import com.pelmebex.core.analytic.impl.appendDimensionTo

fun EventAnalytics.BaseBuilder<*>.withAddToCartHitScope(
    configure: AddToCartHitScope.() -> Unit
): EventAnalytics.BaseBuilder<*> {
    val base = BasicScope(ScopeType.Hit)
    // Configure runs before appending, so only dimensions set in the block reach the builder.
    AddToCarHitScopeImpl(base).configure()
    base.appendDimensionTo(this)
    // Returns the same builder so calls can be chained.
    return this
}

fun EventAnalytics.EventBuilder.withLooksHitScope(
    configure: LooksHitScope.() -> Unit,
): EventAnalytics.EventBuilder {
    val base = BasicScope(ScopeType.Hit)
    LooksHitScopeImpl(base).configure()
    base.appendDimensionTo(this)
    return this
}

private const val DIMENSION_LOOK_ID = "item_look"

private const val DIMENSION_PAGE_LOCATION_DETALLE = "page_location_detalle"
