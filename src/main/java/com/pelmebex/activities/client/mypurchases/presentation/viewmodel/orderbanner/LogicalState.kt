/*
 * Models each order-banner state as a subclass that holds a status key, an optional alert,
 * fallback text, an icon and colors, and copies them into an OrderBannerViewState through applyTo.
 * Title, subtitle, warning flag and multi-order flag are derived once, when the object is built.
 * Subclasses only choose the status string, the icon drawable and the color scheme. WarningState
 * paints everything orange. RegularState stays gray and turns only the subtitle orange when an
 * alert exists.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder
import com.pelmebex.core.presentation.VisibilityHelper

sealed class LogicalState(status: String, alert: String?, fakeStatus: String?, userName: String? = null) {
    companion object {
        /**
         * Status key of MultiOrder; isMultiOrder compares against it to pick the larger subtitle
         * margin and to show the multi-order view.
         */
        const val STATUS_MULTI_ORDER = "multi_order"
        private val ICON_BOX_CLOSE = R.drawable.ic_box_close_outline
        private val ICON_BOX_OPEN = R.drawable.ic_box_open_outline
        private val ICON_SHIPPING = R.drawable.ic_envio_outline
        private val ICON_LOCATION = R.drawable.ic_location_outline
        private val ICON_STORE = R.drawable.ic_store_outline
        private val ICON_MULTI_ORDER = R.drawable.ic_product_outline
    }

    /**
     * Open so MultiOrder can override it with its own constructor property; applyTo reads it
     * through the getter, so an override decides what is shown.
     */
    open val userName: String? = userName
    abstract val iconDrawableRes: Int
    abstract val iconColorRes: Int

    abstract val titleTextColor: ConstantTextColorAppearanceBinder
    abstract val subTitleTextColor: ConstantTextColorAppearanceBinder

    val title: String = status

    /**
     * The alert wins over the fake status, and the fake status wins over the raw status: for
     * example, Shipped(fakeStatus = "x") gets subtitle "x", and Shipped() gets "shipped".
     */
    val subtitle = alert ?: fakeStatus ?: status

    private val isMultiOrder = status == STATUS_MULTI_ORDER

    /**
     * True whenever an alert is passed, even an empty one, and independent of the color scheme.
     */
    val warning = alert != null

    /**
     * Pushes every derived value into the view state's observable fields; the subtitle top margin
     * is 16 for multi-order banners and 6 otherwise.
     */
    fun applyTo(viewState: OrderBannerViewState) {
        viewState.title.set(title)
        viewState.subtitle.set(subtitle)
        viewState.userName.set(userName)
        viewState.alert.set(warning)
        viewState.isMultiOrder.set(isMultiOrder)
        viewState.isMultiOrderVisibility.set(VisibilityHelper.toVisibility(isMultiOrder))
        viewState.subtitleTopMargin.set(if (isMultiOrder) 16 else 6)
        viewState.titleTextColor.set(titleTextColor)
        viewState.subTitleTextColor.set(subTitleTextColor)
        viewState.icon.set(iconDrawableRes)
        viewState.iconColor.set(iconColorRes)
    }

    /**
     * Passes no fake status or user name, so the subtitle is either the alert or the status key
     * itself.
     */
    abstract class WarningState(status: String, alert: String?) : LogicalState(status, alert, null) {

        override val titleTextColor = ConstantTextColorAppearanceBinder(R.color.orange80)
        override val subTitleTextColor = ConstantTextColorAppearanceBinder(R.color.orange80)
        override val iconColorRes: Int = R.color.orange80
    }

    abstract class RegularState(status: String, alert: String? = null, fakeStatus: String? = null, userName: String? = null) :
        LogicalState(status, alert, fakeStatus, userName) {

        override val titleTextColor = ConstantTextColorAppearanceBinder(R.color.gray100)
        /**
         * The subtitle turns orange only when an alert is passed, so it matches the warning flag.
         */
        override val subTitleTextColor = ConstantTextColorAppearanceBinder(
            if (alert == null) R.color.gray100 else R.color.orange80
        )
        override val iconColorRes: Int = R.color.gray100
    }

    /**
     * A single shared instance with no alert, so its subtitle is the status key; its icon is
     * returned by a getter instead of being stored.
     */
    object Error : RegularState("change", null) {

        override val iconDrawableRes: Int get() = R.drawable.ic_product_outline
    }

    data class Accepted(val alert: String?) :
        RegularState("created", alert) {

        override val iconDrawableRes = ICON_BOX_OPEN
    }

    data class InPreparation(val alert: String? = null, val fakeStatus: String? = null) :
        RegularState("in_preparation", alert, fakeStatus) {

        override val iconDrawableRes = ICON_BOX_CLOSE
    }

    data class Shipped(val alert: String? = null, val fakeStatus: String? = null) :
        RegularState("shipped", alert, fakeStatus) {

        override val iconDrawableRes = ICON_SHIPPING
    }

    data class Delivered(val alert: String?) :
        RegularState("delivered", alert) {

        /**
         * Delivered is the only regular state that replaces the gray icon color, using green
         * instead.
         */
        override val iconDrawableRes = R.drawable.ic_done
        override val iconColorRes: Int = R.color.green70
    }

    data class InDroppoint(val alert: String?) :
        RegularState("in_droppoint", alert) {

        override val iconDrawableRes = ICON_LOCATION
    }

    data class InStore(val alert: String?) :
        RegularState("in_store", alert) {

        override val iconDrawableRes = ICON_STORE
    }

    data class Cancelled(val alert: String?) :
        RegularState("cancelled", alert) {

        override val iconDrawableRes = ICON_BOX_CLOSE
    }

    /**
     * Warning states color the title, subtitle and icon orange whether or not an alert is given.
     */
    data class Denied(val alert: String?) :
        WarningState("denied", alert) {

        override val iconDrawableRes = ICON_BOX_OPEN
    }

    data class NotAvailable(val alert: String?) :
        WarningState("not_available", alert) {

        override val iconDrawableRes = ICON_BOX_CLOSE
    }

    /**
     * Passes userName by name so that fakeStatus keeps its null default and the subtitle falls
     * back to the alert or the status key.
     */
    data class MultiOrder(val alert: String? = null, override val userName: String?) :
        RegularState(STATUS_MULTI_ORDER, alert, userName = userName) {

        override val iconDrawableRes = ICON_MULTI_ORDER
    }
}
