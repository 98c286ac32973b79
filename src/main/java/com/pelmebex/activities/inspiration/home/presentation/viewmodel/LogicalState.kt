/*
 * Maps each last-purchase order status to fixed tile texts, colors and an icon, and copies them
 * into a LastPurchaseTileViewState through applyTo. Each concrete state passes a status key and
 * optional alert text up through RegularState or WarningState, which fix the text and icon colors,
 * while the leaf class picks the icon. The base class derives the title, subtitle, warning flag
 * and multi-order flag once at construction. applyTo then writes all of them into the view state's
 * fields in one pass.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.activities.core.presenters.ViewState
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder

/**
 * The private constructor limits subclasses to those nested here; status becomes the title, while
 * alert and fakeStatus only shape the subtitle and the warning flag.
 */
sealed class LogicalState private constructor(
    status: String,
    alert: String?,
    fakeStatus: String?,
    open val userName: String? = null
) : ViewState<LastPurchaseTileViewState> {
    /**
     * Warning states pass no fakeStatus and no userName, and paint the title, subtitle and icon
     * orange whether or not an alert is present.
     */
    abstract class WarningState(status: String, alert: String?) : LogicalState(status, alert, null)  {
        override val titleTextColor = ConstantTextColorAppearanceBinder(R.color.mng_orange)
        override val subTitleTextColor = ConstantTextColorAppearanceBinder(R.color.mng_orange)
        override val iconColorRes = R.color.mng_orange
    }
    abstract class RegularState(status: String, alert: String?, fakeStatus: String?, userName: String? = null) : LogicalState(status, alert, fakeStatus, userName) {
        override val titleTextColor = ConstantTextColorAppearanceBinder(R.color.mng_black)
        /**
         * Only the subtitle reacts to an alert: Accepted("late") shows an orange subtitle under a
         * black title, while Accepted(null) is black throughout.
         */
        override val subTitleTextColor = ConstantTextColorAppearanceBinder(
            if (alert == null) R.color.mng_black else R.color.mng_orange
        )
        override val iconColorRes = R.color.mng_black
    }

    data class Accepted(val alert: String?) : RegularState("created", alert, null) {
        override val iconDrawableRes = ICON_BOX_OPEN
    }

    data class Cancelled(val alert: String?) : RegularState("cancelled", alert, null) {
        override val iconDrawableRes = ICON_BOX_CLOSE
    }

    data class Denied(val alert: String?) : WarningState("denied", alert) {
        override val iconDrawableRes = ICON_BOX_OPEN
    }

    data class NotAvailable(val alert: String?) : WarningState("not_available", alert) {
        override val iconDrawableRes = ICON_BOX_CLOSE
    }

    data class InPreparation(
        val alert: String? = null,
        val fakeStatus: String? = null
    ) : RegularState("in_preparation", alert, fakeStatus) {
        override val iconDrawableRes = ICON_BOX_CLOSE
    }

    data class Shipped(
        val alert: String? = null,
        val fakeStatus: String? = null
    ) : RegularState("shipped", alert, fakeStatus) {
        override val iconDrawableRes = ICON_SHIPPING
    }

    /**
     * MultiOrder is the only state that forwards a userName, and its status STATUS_MULTI_ORDER is
     * what sets isMultiOrder in the base class.
     */
    data class MultiOrder(
        val alert: String? = null,
        override val userName: String?,
    ) : RegularState(STATUS_MULTI_ORDER, alert, null, userName) {
        override val iconDrawableRes = ICON_MULTI_ORDER
    }

    data class InDroppoint(val alert: String?) : RegularState("in_droppoint", alert, null) {
        override val iconDrawableRes = ICON_LOCATION
    }

    data class InStore(val alert: String?) : RegularState("in_store", alert, null) {
        override val iconDrawableRes = ICON_STORE
    }

    /**
     * Delivered keeps RegularState's black text but turns the icon green.
     */
    data class Delivered(val alert: String?) : RegularState("delivered", alert, null) {
        override val iconColorRes = R.color.mng_green
        override val iconDrawableRes = R.drawable.ic_done
    }

    /**
     * Error is a single shared instance with no alert, so its subtitle falls back to its status
     * "change".
     */
    object Error : RegularState("change", null, null) {
        override val iconDrawableRes = ICON_MULTI_ORDER
    }

    /**
     * The warning flag tracks only whether alert text exists, so a WarningState built with a null
     * alert still reports false here.
     */
    private val warning = alert != null

    val title = status
    private val isMultiOrder = status == STATUS_MULTI_ORDER
    /**
     * Alert wins over fakeStatus, which wins over status: Shipped(fakeStatus = "x") shows "x",
     * Shipped("late", "x") shows "late" and Shipped() shows "shipped".
     */
    val subtitle = when {
        alert != null -> alert
        fakeStatus != null -> fakeStatus
        else -> status
    }

    abstract val titleTextColor: ConstantTextColorAppearanceBinder
    abstract val subTitleTextColor: ConstantTextColorAppearanceBinder
    abstract val iconDrawableRes: Int
    abstract val iconColorRes: Int

    /**
     * The overridden color and icon properties are read only here, after construction has
     * finished, so every subclass initializer has already run.
     */
    override fun applyTo(viewModel: LastPurchaseTileViewState) {
        viewModel.title.set(title)
        viewModel.subtitle.set(subtitle)
        viewModel.userName.set(userName)
        viewModel.alert.set(warning)
        viewModel.isMultiOrder.set(isMultiOrder)
        viewModel.isMultiOrderVisibility.set(VisibilityHelper.toVisibility(isMultiOrder))
        // Multi-order tiles use a subtitle top margin of 16 instead of 6, driven by the same flag
        // as the visibility above.
        viewModel.subtitleTopMargin.set(if (isMultiOrder) 16 else 6)
        viewModel.titleTextColor.set(titleTextColor)
        viewModel.subTitleTextColor.set(subTitleTextColor)
        viewModel.icon.set(iconDrawableRes)
        viewModel.iconColor.set(iconColorRes)
    }

    companion object {
        const val STATUS_MULTI_ORDER = "multi_order"
        private const val ICON_SHIPPING = R.drawable.ic_envio_outline
        private const val ICON_BOX_CLOSE = R.drawable.ic_box_close_outline
        private const val ICON_BOX_OPEN = R.drawable.ic_box_open_outline
        private const val ICON_LOCATION = R.drawable.ic_location_outline
        private const val ICON_STORE = R.drawable.ic_store_outline
        private const val ICON_MULTI_ORDER = R.drawable.ic_product_outline
    }

}
