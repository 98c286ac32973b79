/*
 * Builds destinations that open HomeActivity, as extension functions on TargetDestinationHelper so
 * they can use its appContext and applyCommonOptions. Both builders start from options with modal
 * mode None, pass the caller's overrides through applyOverrides, and build the home intent. They
 * then wrap the result of applyCommonOptions in an IntentTargetDestination. One builder takes
 * fixed flags and a tab, while the other hands the intent builder to a caller lambda.
 */
package com.pelmebex.activities.home.navigation

import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object HomeDestinationsFactory {
    /**
     * JvmStatic exposes this as a static method taking the helper first, and JvmOverloads adds
     * Java overloads that drop trailing defaulted parameters.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createJumpHomeDestination(
        clearStacks: Boolean = false,
        recreateContent: Boolean = false,
        targetTab: BottomBarVM.NavigationTab = BottomBarVM.NavigationTab.TAB_HOME,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {

        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)

        val intent = HomeActivity.homeIntentBuilder(appContext) {
            // Clearing and recreating happen only when their flags are set; the tab is always
            // applied and defaults to TAB_HOME.
            if (clearStacks) this.clearStacks()
            if (recreateContent) this.recreateContent()
            withTargetTab(targetTab)
        }

        val viewTarget = applyCommonOptions(intent, options)
        return IntentTargetDestination(viewTarget)
    }

    @JvmOverloads
    fun TargetDestinationHelper.extendedHomeDestination(
        overrides: DestinationOptions = DestinationOptions(),
        config: HomeActivity.HomeIntentBuilder.() -> Unit
    ): IntentTargetDestination {

        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)

        // Only the caller's lambda configures the builder here, so no flags or tab are added.
        val intent = HomeActivity.homeIntentBuilder(appContext, config)

        val viewTarget = applyCommonOptions(intent, options)
        return IntentTargetDestination(viewTarget)
    }
}
