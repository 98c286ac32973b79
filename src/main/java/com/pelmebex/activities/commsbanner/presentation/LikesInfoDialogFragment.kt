/*
 * Shows the likes information screen in a dialog: a plain titleless dialog on tablets, or a bottom
 * sheet otherwise. onCreateDialog picks the window from BaseUtils.isTabletEnabled, then
 * onCreateView fills it with the Compose LikesInfoScreen, whose buttons both dismiss it.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.presentation.LikesInfoScreen
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikesInfoDialogFragment : Hilt_LikesInfoDialogFragment() {

    companion object {
        const val RC = 200
        const val TAG = "likes-info-dialog-fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView = setContent {
        // Same tablet check as onCreateDialog, so the screen layout matches the kind of window it
        // sits in.
        val isTablet = BaseUtils.isTabletEnabled(context)
        // Both screen callbacks simply close the dialog
        LikesInfoScreen(
            onOkClick = this::dismiss,
            onCloseClick = this::dismiss,
            isTablet = isTablet,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (BaseUtils.isTabletEnabled(requireContext())) {
            super.onCreateDialog(savedInstanceState).apply {
                // Window features must be requested before content is added to the dialog; this
                // removes the title bar.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
        } else {
            BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog).apply {
                // The bottom sheet view exists only once the dialog is shown, so it is expanded
                // here to open fully instead of at its collapsed height.
                setOnShowListener { dialogInterface ->
                    findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
