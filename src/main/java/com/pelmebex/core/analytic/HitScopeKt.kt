/*
 * Attaches hit-scoped custom dimensions to an event builder. Each helper creates a new BasicScope
 * of type Hit and wraps it in a typed scope implementation. The caller's lambda, or the applied
 * filter data, then sets dimensions on that scope. The scope's dimensions are appended to the
 * builder, and the same builder is returned for chaining. A new scope is created on every call, so
 * no dimensions carry over from one call to the next.
 */
@file:JvmName("HitScopeKt")

package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.impl.BasicScope
import com.pelmebex.core.analytic.impl.appendDimensionTo

fun EventAnalytics.BaseBuilder<*>.withAddToCartHitScope(
    configure: AddToCartHitScope.() -> Unit
): EventAnalytics.BaseBuilder<*> {
    val base = BasicScope(ScopeType.Hit)
    AddToCarHitScopeImpl(base).configure()
    // Runs after configure, so the dimensions set in the lambda are there when they are appended
    // to this builder.
    base.appendDimensionTo(this)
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

fun EventAnalytics.EventBuilder.withPurchaseHitScope(
    configure: PurchasesHitScope.() -> Unit,
): EventAnalytics.EventBuilder {
    val base = BasicScope(ScopeType.Hit)
    PurchasesHitScopeImpl(base).configure()
    base.appendDimensionTo(this)
    return this
}

internal fun EventAnalytics.EventBuilder.withFiltersHitScope(
    filters: FiltersApplied,
): EventAnalytics.EventBuilder {
    val base = BasicScope(ScopeType.Hit)
    appendFiltersDataToScope(FiltersHitScopeImpl(base), filters)
    base.appendDimensionTo(this)
    return this
}

/**
 * Sets a filter dimension only when its value is non-empty, so a filter that was not applied adds
 * nothing; for example, with no colours selected, setFilterColor is never called. Returns the same
 * scope it was given.
 */
internal fun appendFiltersDataToScope(
    analyticScope: FiltersHitScope,
    applied: FiltersApplied,
): HitScope<FiltersHitScope> = analyticScope.apply {
    applied.getSubFamily().takeIf { it.isNotEmpty() }?.let { setSubFamily(it) }
    applied.getSizes().takeIf { it.isNotEmpty() }?.let { setFilterSize(it) }
    applied.getColors().takeIf { it.isNotEmpty() }?.let { setFilterColor(it) }
    applied.getMinPrice().takeIf { it.isNotEmpty() }?.let { setFilterMinPrice(it) }
    applied.getMaxPrice().takeIf { it.isNotEmpty() }?.let { setFilterMaxPrice(it) }
    applied.getOrder().takeIf { it.isNotEmpty() }?.let { setOrder(it) }
    applied.getNumApplied().takeIf { it.isNotEmpty() }?.let { setNumFiltersApplied(it) }
}

fun EventAnalytics.BaseBuilder<*>.withSearchHitScope(
    configure: SearchHitScope.() -> Unit,
): EventAnalytics.BaseBuilder<*> {
    val base = BasicScope(ScopeType.Hit)
    SearchHitScopeImpl(base).configure()
    base.appendDimensionTo(this)
    return this
}

fun EventAnalytics.BaseBuilder<*>.withLoginHitScope(
    configure: LoginHitScope.() -> Unit,
): EventAnalytics.BaseBuilder<*> {
    val base = BasicScope(ScopeType.Hit)
    LoginHitScopeImpl(base).configure()
    base.appendDimensionTo(this)
    return this
}

/**
 * Takes the builder as its first argument, the form its callers use.
 */
fun withRegistryHitScope(
    builder: EventAnalytics.BaseBuilder<*>,
    configure: RegistryHitScope.() -> Unit,
): EventAnalytics.BaseBuilder<*> {
    // Same steps as the extension helpers, but the builder is passed as an explicit argument.
    val base = BasicScope(ScopeType.Hit)
    RegistryHitScopeImpl(base).configure()
    base.appendDimensionTo(builder)
    return builder
}
