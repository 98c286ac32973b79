/*
 * Builds an OrderBannerState for each order status, starting from one all-gray default. base sets
 * the title from the status, chooses the subtitle and sets the alert and multi-order flags.
 * regular and warning then use copy to set colours and an icon on top of that default. Each public
 * function picks the status string, the icon and one of these two layers; delivered and error then
 * change one more field.
 */
package com.pelmebex.activities.search.menu.presentation.manager

object OrderBannerStateFactory {

    /**
     * isMultiOrder is true only when the status equals this value, so only multiOrder yields a
     * multi-order banner.
     */
    private const val STATUS_MULTI_ORDER = "multi_order"

    /**
     * The MULTI_ORDER icon here is only a default, because both regular and warning replace it
     * with their own icon.
     */
    private fun base(
        status: String,
        alert: String?,
        fakeStatus: String?,
        userName: String?
    ): OrderBannerState {
        return OrderBannerState(
            title = status,
            titleColor = OrderBannerColor.GRAY,
            // The alert takes precedence over the fake status, which in turn overrides the real one
            subtitle = alert ?: fakeStatus ?: status,
            subtitleColor = OrderBannerColor.GRAY,
            userName = userName,
            alert = alert != null,
            isMultiOrder = status == STATUS_MULTI_ORDER,
            icon = OrderBannerIcon.MULTI_ORDER,
            iconColor = OrderBannerColor.GRAY,
            validPurchase = true,
            floatingVisibility = FloatingVisibility.INVISIBLE
        )
    }

    /**
     * The subtitle turns orange only when an alert is present. For example, accepted("Late") gives
     * a gray title "created", an orange subtitle "Late" and alert set to true.
     */
    private fun regular(
        status: String,
        alert: String? = null,
        fakeStatus: String? = null,
        userName: String? = null,
        icon: OrderBannerIcon
    ): OrderBannerState {
        return base(status, alert, fakeStatus, userName).copy(
            titleColor = OrderBannerColor.GRAY,
            subtitleColor = if (alert == null) OrderBannerColor.GRAY else OrderBannerColor.ORANGE,
            icon = icon,
            iconColor = OrderBannerColor.GRAY
        )
    }

    /**
     * Passes null for fakeStatus and userName, so the subtitle is the alert or else the status.
     * Every colour is orange whether or not there is an alert.
     */
    private fun warning(
        status: String,
        alert: String?,
        icon: OrderBannerIcon
    ): OrderBannerState {
        return base(status, alert, null, null).copy(
            titleColor = OrderBannerColor.ORANGE,
            subtitleColor = OrderBannerColor.ORANGE,
            icon = icon,
            iconColor = OrderBannerColor.ORANGE
        )
    }

    fun multiOrder(alert: String?, userName: String?): OrderBannerState {
        // userName is passed by name, so fakeStatus stays null and the subtitle is either the
        // alert or "multi_order".
        return regular(STATUS_MULTI_ORDER, alert, userName = userName, icon = OrderBannerIcon.MULTI_ORDER)
    }

    fun accepted(alert: String?): OrderBannerState {
        return regular("created", alert, icon = OrderBannerIcon.BOX_OPEN)
    }

    fun cancelled(alert: String?): OrderBannerState {
        return regular("cancelled", alert, icon = OrderBannerIcon.BOX_CLOSE)
    }

    fun denied(alert: String?): OrderBannerState {
        return warning("denied", alert, OrderBannerIcon.BOX_OPEN)
    }

    fun notAvailable(alert: String?): OrderBannerState {
        return warning("not_available", alert, OrderBannerIcon.BOX_CLOSE)
    }

    fun inPreparation(alert: String?, fakeStatus: String?): OrderBannerState {
        return regular("in_preparation", alert, fakeStatus, icon = OrderBannerIcon.BOX_CLOSE)
    }

    fun shipped(alert: String?, fakeStatus: String?): OrderBannerState {
        return regular("shipped", alert, fakeStatus, icon = OrderBannerIcon.SHIPPING)
    }

    fun inDroppoint(alert: String?): OrderBannerState {
        return regular("in_droppoint", alert, icon = OrderBannerIcon.LOCATION)
    }

    fun inStore(alert: String?): OrderBannerState {
        return regular("in_store", alert, icon = OrderBannerIcon.STORE)
    }

    fun delivered(alert: String?): OrderBannerState {
        // The copy runs after regular, so green replaces regular's gray icon colour.
        return regular("delivered", alert, icon = OrderBannerIcon.DONE).copy(iconColor = OrderBannerColor.GREEN)
    }

    fun error(): OrderBannerState {
        // With no alert or fake status, the subtitle falls back to "change". This is the only
        // function that sets validPurchase to false.
        return regular("change", icon = OrderBannerIcon.PRODUCT).copy(validPurchase = false)
    }
}
