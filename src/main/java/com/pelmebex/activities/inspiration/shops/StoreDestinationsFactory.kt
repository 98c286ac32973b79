/*
 * Builds navigation destinations for the shops list, a single-shop map and a multi-shop map, and
 * wraps each activity's calling intent in an IntentTargetDestination. Each builder starts from
 * options with ModalMode.None and passes them through applyOverrides with the caller's overrides.
 * It then hands the result to applyCommonOptions on the intent. The builders are extensions on
 * TargetDestinationHelper, whose appContext is used to create every intent.
 */
package com.pelmebex.activities.inspiration.shops

import com.pelmebex.activities.data.remote.model.ModelShop
import com.pelmebex.activities.presentation.shops.MapActivity
import com.pelmebex.activities.presentation.shops.ShopsListActivity
import com.pelmebex.activities.presentation.shops.ShopsMapActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import kotlin.jvm.JvmStatic

object StoreDestinationsFactory {

    /**
     * JvmStatic exposes this to Java as a static method that takes the helper as its first
     * argument, and JvmOverloads adds a variant without overrides.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.storesDestination(
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None,
        ).applyOverrides(overrides)

        val intent = ShopsListActivity.getCallingIntent(appContext)
            .applyCommonOptions(options)

        return IntentTargetDestination(intent = intent)
    }

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.mapDestination(
        modelShop: ModelShop,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None,
        ).applyOverrides(overrides)

        val intent = MapActivity.getCallingIntent(
            appContext,
            modelShop
        ).applyCommonOptions(options)

        return IntentTargetDestination(intent = intent)
    }

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.shopMapDestination(
        listModelShop: List<ModelShop>,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None,
        ).applyOverrides(overrides)

        // take keeps the whole list when it holds 40 or fewer shops, so 55 shops yield the first
        // 40 and 12 shops yield all 12.
        val intent = ShopsMapActivity.getCallingIntent(
            appContext,
            listModelShop.take(40) // only the first 40 shops are passed to the map screen
        ).applyCommonOptions(options)

        return IntentTargetDestination(intent = intent)
    }
}
