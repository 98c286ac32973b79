/*
 * Acts as a function object that initializes a session analytic scope. Invoking it writes two
 * fixed dimensions at once. It then starts a coroutine on mainDispatcher that looks up the
 * currently selected shop and sets its brand name on the session scope. The brand name is
 * therefore only present after that lookup completes, and stays unset if it fails.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.core.analytic.AnalyticScope
import com.pelmebex.core.analytic.asSessionScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class SessionScopeInitializer(
    private val preferenceHelper: PreferencesHelper,
    private val shopInfoUseCase: GetShopInfoUseCase,
    mainDispatcher: CoroutineDispatcher
) : (AnalyticScope) -> Unit {

    /**
     * SupervisorJob keeps one failed launch from cancelling this scope, so later invoke calls can
     * still start lookups.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + mainDispatcher
    )

    override fun invoke(scope: AnalyticScope) {
        // Cast up front so the coroutine below captures the session view of the scope.
        val sessionScope = scope.asSessionScope()
        scope.putDimension("usoChatbot", "no")
        scope.putDimension("entorno", getEnvironmentAsAnalyticDescriptor())
        coroutineScope.launch {
            val result = shopInfoUseCase(GetShopInfoUseCase.Param.CurrentSelected)
            // A failed lookup is ignored, leaving the brand name unset.
            if (result.isSuccess) {
                val shopInfo = result.getOrThrow()
                sessionScope.setBrandName(shopInfo.shopAnalytics.brandName)
            }
        }
    }
}
