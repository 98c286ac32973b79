/*
 * Factory helpers that create analytic scopes, apply an initializer to them, and copy a scope's
 * dimensions into an event builder as custom parameters.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.EventAnalytics
import com.pelmebex.activities.core.analytic.ScopeType
import com.pelmebex.activities.core.analytic.forEachDimension
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase

private val emptyInitializer: (AnalyticScope) -> Unit = {}

val environmentAsAnalyticDescriptor: String by lazy {
    "pro"
}

/**
 * JvmOverloads lets Java callers omit the initializer, which then defaults to a no-op.
 */
@JvmOverloads
fun BasicScope(
    scopeType: ScopeType,
    initializer: (AnalyticScope) -> Unit = emptyInitializer
): BaseAnalyticScope = BaseAnalyticScope(scopeType).apply(initializer)

fun BaseAnalyticScope.appendDimensionTo(builder: EventAnalytics.BaseBuilder<*>) {
    forEachDimension(dimensions, builder::customParam)
}

/**
 * Builds the session scope with SessionScopeInitializer; note the initializer takes the bag use
 * case before the shop use case, the reverse of this function's parameters.
 */
fun initRequiredSessionScopeData(
    preferenceHelper: PreferencesHelper,
    getShopInfoUseCase: GetShopInfoUseCase,
    getBagItemsUseCase: GetBagItemsUseCase
): BaseAnalyticScope = BasicScope(
    ScopeType.Session,
    SessionScopeInitializer(
        preferenceHelper,
        getBagItemsUseCase,
        getShopInfoUseCase
    )
)
