/*
 * Shows the likes info text as a bottom sheet dialog whose content is the Compose LikesInfoSheet
 * wrapped in MangoTheme. When the dialog appears, its Material sheet container is looked up and
 * forced to the expanded state. The sheet's OK button calls back into the fragment, which reports
 * the tap through the injected LoyaltyAnalytic and then closes the dialog.
 */
package com.pelmebex.activities.client.loyalty.presentation.likesinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.theme.MangoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LikesInfoBottomSheetFragment : Hilt_LikesInfoBottomSheetFragment() {

    companion object {
        const val TAG = "likes-info-bottom-sheet-fragment"
        const val LIKES_INFO_RC = 78
    }

    @Inject
    lateinit var loyaltyAnalytic: LoyaltyAnalytic

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container view is looked up only once the dialog is shown, and its behavior is
        // then set to expanded so the sheet opens at full height.
        dialog.setOnShowListener {
            (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { frameLayout ->
                    val bottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(frameLayout)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        MangoTheme {
            // A method reference is passed, so the Compose button reaches the fragment's analytics
            // and dismiss logic.
            LikesInfoSheet(::dismissDialog)
        }
    }

    /**
     * In the shown code only the OK button reaches this method, so the analytics call runs before
     * the dialog closes in that case.
     */
    private fun dismissDialog() {
        loyaltyAnalytic.onAcceptLikesInfoClicked()
        dismiss()
    }
}
