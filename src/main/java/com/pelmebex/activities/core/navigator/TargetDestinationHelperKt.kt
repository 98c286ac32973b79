@file:JvmName("TargetDestinationHelperKt")

package com.pelmebex.activities.core.navigator

/**
 * This method will apply the other destination options over this one. Null values of the overrides keep the
 * value of this one, and the extra intent flags are always taken from this one.
 */
fun DestinationOptions.applyOverrides(overrides: DestinationOptions): DestinationOptions {
    // Example: this title "A" with override null gives "A"; override "B" gives "B".
    val title = overrides.title ?: title
    val titleRes = overrides.titleRes ?: titleRes
    // A default override keeps this mode; otherwise the override
    // wins unless null.
    val modalMode = (if (overrides.modalMode == IntentTargetDestination.DEFAULT_MODAL_MODE) null else overrides.modalMode)
            ?: modalMode
    val shopId = overrides.shopId ?: shopId
    val parentCategory = overrides.parentCategory ?: parentCategory
    return DestinationOptions(title, titleRes, modalMode, shopId, parentCategory, extraIntentFlags)
}
