/*
 * Holds a parcelable snapshot of toolbar configuration: mode, background, navigation button,
 * texts, alpha and the tag of its current owner. applyTo copies the snapshot into the observable
 * fields of ToolbarVM.ToolbarVisualState. Visibility is derived from mode, so the same texts can
 * stay stored while the mode hides them.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Parcelable
import android.view.View
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.ViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolbarState(
    val mode: ToolbarVM.Mode,
    val backgroundStyle: ToolbarBackgroundStyle,
    val navigationButtonStyle: NavigationButtonStyle,
    val ownerTag: String = INVALID_OWNER_TAG,
    val title: Simple? = null,
    val subtitle: Simple? = null,
    val subtitleVisible: Boolean = false,
    val subtitleAllCaps: Boolean = true,
    val alpha: Float = 1.0f
) : ViewState<ToolbarVM.ToolbarVisualState>, Parcelable {

    companion object {
        /**
         * Owner tag for a state that no owner holds; the merger sets it on ReleaseOwnership.
         */
        const val INVALID_OWNER_TAG = "<invalid-owner>"

        private const val STRING_TEXT_TYPE = "string-text"
        private const val REGULAR_TEXT_TYPE = "regular-text"
        private const val QUANTITY_TEXT_TYPE = "quantity-text"
        private const val MAPPING_TEXT_TYPE = "mapping-text"
    }

    override fun applyTo(viewModel: ToolbarVM.ToolbarVisualState) {
        // Toolbar, edit field and logo visibility each depend only on mode.
        VisibilityHelper.instanceOperations(mode).run {
            viewModel.toolbarVisible.set(goneIfEq(ToolbarVM.Mode.MODE_HIDDEN))
            viewModel.editVisibility.set(visibleIfEq(ToolbarVM.Mode.MODE_INPUT_FIELD))
            viewModel.logoVisibility.set(visibleIfEq(ToolbarVM.Mode.MODE_FULL))
        }

        viewModel.toolbarAlpha.set(alpha)

        // When Hidden, the navigationButton resource is left at its previous value; only the
        // visibility changes.
        if (navigationButtonStyle == Hidden) {
            viewModel.navigationButtonVisibility.set(View.GONE)
        } else {
            viewModel.navigationButtonVisibility.set(View.VISIBLE)
            viewModel.navigationButton.set(navigationButtonStyle.resource)
        }

        // Title and subtitle show only in MODE_TITLE, so subtitleVisible has no effect in any
        // other mode.
        if (mode == ToolbarVM.Mode.MODE_TITLE) {
            viewModel.titleVisibility.set(View.VISIBLE)
            viewModel.subtitleVisibility.set(if (subtitleVisible) View.VISIBLE else View.GONE)
        } else {
            viewModel.titleVisibility.set(View.GONE)
            viewModel.subtitleVisibility.set(View.GONE)
        }
        // Texts are pushed in every mode, so switching back to MODE_TITLE needs no second write.
        viewModel.title.set(title)
        viewModel.subtitle.set(subtitle)
        viewModel.subtitleAllCaps.set(subtitleAllCaps)

        viewModel.backgroundColor.set(backgroundStyle.color)
    }
}
