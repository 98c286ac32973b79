/*
 * Merges a DestinationOptions with overrides; each non-null override wins over the receiver's
 * value.
 */
package com.pelmebex.core.navigator

/**
 * modalMode is overridden only when the override is neither DEFAULT_MODAL_MODE nor equal to the
 * current mode; extraIntentFlags come from the receiver only.
 */
fun DestinationOptions.applyOverrides(overrides: DestinationOptions): DestinationOptions =
    DestinationOptions(
        title = overrides.title.takeIf { it != null } ?: title,
        titleRes = overrides.titleRes.takeIf { it != null } ?: titleRes,
        modalMode =
            overrides.modalMode
                .takeUnless { it == IntentTargetDestination.DEFAULT_MODAL_MODE || it == modalMode }
                ?: modalMode,
        shopId = overrides.shopId.takeIf { it != null } ?: shopId,
        parentCategory = overrides.parentCategory.takeIf { it != null } ?: parentCategory,
        extraIntentFlags = extraIntentFlags,
    )
