package com.pelmebex.activities.detail.presentation.view

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestination

/**
 * Opens [CustomShareDialogFragment] for a garment. The fragment is named by its class name and given
 * a fixed tag and request code 109; its arguments come from
 * [CustomShareDialogFragment.createFragmentArgs], so the keys match what the fragment reads. A
 * missing share URL is passed on as an empty one.
 */
fun DialogDestinationFactory.createShareDialog(
    clothingRef: ClothingRef,
    title: String,
    currentImage: String?,
    shareUrl: String?
): TargetDestination {
    return DialogDestination.DialogFragmentDestination(
        CustomShareDialogFragment::class.java.name,
        "custom-share-dialog-fragment",
        109,
        CustomShareDialogFragment.createFragmentArgs(
            clothingRef,
            title,
            currentImage,
            shareUrl.orEmpty()
        )
    )
}
