/*
 * Builds analytic scopes and feeds their data into events. BasicScope creates a BaseAnalyticScope
 * of a given type and runs the initializer on it immediately, so the scope comes back already
 * populated. initRequiredSessionScopeData uses this with a SessionScopeInitializer for the session
 * scope. appendDimensionTo passes the scope's dimensions to an event builder as custom params.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.core.analytic.AnalyticScope
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.ScopeType
import com.pelmebex.core.analytic.forEachDimension
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Shared no-op default, so BasicScope without an initializer returns a bare scope.
 */
private val emptyInitializer: AnalyticScope.() -> Unit = {}

/**
 * Fixed value "pro", which the session initializer writes as its "entorno" dimension.
 */
private val environmentDescriptor: String by lazy { "pro" }

@JvmOverloads
fun BasicScope(
    scopeType: ScopeType,
    initializer: AnalyticScope.() -> Unit = emptyInitializer,
): BaseAnalyticScope {
    return BaseAnalyticScope(scopeType).apply {
        initializer()
    }
}

/**
 * Each dimension reaches the builder through builder.customParam via forEachDimension.
 */
internal fun BaseAnalyticScope.appendDimensionTo(
    builder: EventAnalytics.BaseBuilder<*>,
) {
    dimensions.forEachDimension(builder::customParam)
}

fun initRequiredSessionScopeData(
    preferenceHelper: PreferencesHelper,
    getShopInfoUseCase: GetShopInfoUseCase,
    mainDispatcher: CoroutineDispatcher
): BaseAnalyticScope {
    return BasicScope(
        scopeType = ScopeType.Session,
        initializer = SessionScopeInitializer(
            preferenceHelper,
            getShopInfoUseCase,
            mainDispatcher
        )
    )
}

fun getEnvironmentAsAnalyticDescriptor(): String {
    return environmentDescriptor
}
