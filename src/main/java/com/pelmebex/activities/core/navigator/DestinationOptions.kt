/*
 * Bundles optional per-navigation settings: title, modal mode, shop id, analytics parent category
 * and extra intent flags. Every field defaults to null, except modalMode, which defaults to
 * DEFAULT_MODAL_MODE. Companion factories build instances that override one aspect and keep the
 * defaults for everything else.
 */
package com.pelmebex.activities.core.navigator

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories

class DestinationOptions @JvmOverloads constructor(
    val title: String? = null,
    val titleRes: Int? = null,
    val modalMode: IntentTargetDestination.ModalMode = IntentTargetDestination.DEFAULT_MODAL_MODE,
    val shopId: String? = null,
    val parentCategory: AnalyticCategorySource? = null,
    val extraIntentFlags: Int? = null,
) {
    companion object {
        @JvmStatic
        fun overrideCategory(category: String): DestinationOptions {
            // Wraps the fixed category string as the analytics parent source.
            val source = AnalyticSourceFactories.constantCategory(category)
            return DestinationOptions(parentCategory = source)
        }

        @JvmStatic
        fun overrideModalMode(
            mode: IntentTargetDestination.ModalMode,
        ): DestinationOptions {
            return DestinationOptions(
                modalMode = mode,
            )
        }

        /**
         * Gives the same result as overrideModalMode: only modalMode is set.
         */
        @JvmStatic
        fun overrideModalModeAndAnalytics(mode: IntentTargetDestination.ModalMode): DestinationOptions {
            return DestinationOptions(
                modalMode = mode,
            )
        }
    }
}
