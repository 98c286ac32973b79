/*
 * Immutable set of optional destination settings. Every constructor parameter has a default, and
 * JvmOverloads lets Java callers leave out trailing ones.
 */
package com.pelmebex.core.navigator

import com.pelmebex.core.analytic.AnalyticCategorySource
import kotlin.jvm.JvmStatic

class DestinationOptions @JvmOverloads constructor(
    val title: String? = null,
    val titleRes: Int? = null,
    val modalMode: IntentTargetDestination.ModalMode = IntentTargetDestination.DEFAULT_MODAL_MODE,
    val shopId: String? = null,
    val parentCategory: AnalyticCategorySource? = null,
    val extraIntentFlags: Int? = null,
) {
    companion object {
        /**
         * Shortcut for options that change only the modal mode and keep every other default.
         */
        @JvmStatic
        fun overrideModalMode(mode: IntentTargetDestination.ModalMode): DestinationOptions =
            DestinationOptions(modalMode = mode)
    }
}
