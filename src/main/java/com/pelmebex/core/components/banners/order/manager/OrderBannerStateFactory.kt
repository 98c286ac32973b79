/*
 * Builds preset OrderBannerState values for each kind of order status. Every preset starts from
 * base and then overrides colors and the icon through regular or warning. Public presets may add a
 * further copy step for their own flags or colors.
 */
package com.pelmebex.core.components.banners.order.manager

object OrderBannerStateFactory {
    /**
     * The multi-order status is also the marker that makes base set isMultiOrder, so no other
     * preset can get that flag.
     */
    private const val STATUS_MULTI_ORDER = "multi_order"

    /**
     * The subtitle falls back from alert to fake status to status. For example,
     * inPreparation(null, "Ready") gives the subtitle "Ready", and an alert "X" gives "X". The
     * alert flag is true whenever the alert text is non-null. The MULTI_ORDER icon set here is
     * always replaced, because both regular and warning set their own icon.
     */
    private fun base(
        status: String,
        alert: String?,
        fakeStatus: String?,
        userName: String?,
    ) = OrderBannerState(
        title = status,
        titleColor = OrderBannerColor.GRAY,
        subtitle = alert ?: fakeStatus ?: status,
        subtitleColor = OrderBannerColor.GRAY,
        userName = userName,
        alert = alert != null,
        isMultiOrder = status == STATUS_MULTI_ORDER,
        icon = OrderBannerIcon.MULTI_ORDER,
        iconColor = OrderBannerColor.GRAY,
        validPurchase = true,
        floatingVisibility = FloatingVisibility.INVISIBLE,
    )

    /**
     * Only the subtitle reacts to an alert and turns orange; the title and icon stay gray.
     */
    private fun regular(
        status: String,
        alert: String? = null,
        fakeStatus: String? = null,
        userName: String? = null,
        icon: OrderBannerIcon,
    ) = base(status, alert, fakeStatus, userName).copy(
        titleColor = OrderBannerColor.GRAY,
        subtitleColor = if (alert == null) OrderBannerColor.GRAY else OrderBannerColor.ORANGE,
        icon = icon,
        iconColor = OrderBannerColor.GRAY,
    )

    /**
     * Warning presets are orange throughout whether or not an alert exists, and they never carry a
     * fake status or a user name.
     */
    private fun warning(
        status: String,
        alert: String?,
        icon: OrderBannerIcon,
    ) = base(status, alert, null, null).copy(
        titleColor = OrderBannerColor.ORANGE,
        subtitleColor = OrderBannerColor.ORANGE,
        icon = icon,
        iconColor = OrderBannerColor.ORANGE,
    )

    /**
     * This is the only preset that passes a user name, so it is the only banner with a non-null
     * userName.
     */
    fun multiOrder(
        alert: String?,
        userName: String?,
    ) = regular(
        status = STATUS_MULTI_ORDER,
        alert = alert,
        userName = userName,
        icon = OrderBannerIcon.MULTI_ORDER,
    )

    fun accepted(alert: String?) =
        regular(
            status = "created",
            alert = alert,
            icon = OrderBannerIcon.BOX_OPEN,
        )

    fun cancelled(alert: String?) =
        regular(
            status = "cancelled",
            alert = alert,
            icon = OrderBannerIcon.BOX_CLOSE,
        )

    fun denied(alert: String?) =
        warning(
            status = "denied",
            alert = alert,
            icon = OrderBannerIcon.BOX_OPEN,
        )

    fun notAvailable(alert: String?) =
        warning(
            status = "not_available",
            alert = alert,
            icon = OrderBannerIcon.BOX_CLOSE,
        )

    /**
     * The fake status shows in the subtitle only when the alert is null, because the alert wins in
     * base.
     */
    fun inPreparation(
        alert: String?,
        fakeStatus: String?,
    ) = regular(
        status = "in_preparation",
        alert = alert,
        fakeStatus = fakeStatus,
        icon = OrderBannerIcon.BOX_CLOSE,
    )

    /**
     * Used both with an alert and, with no alert, with a fake status text to show in the subtitle.
     */
    fun shipped(
        alert: String?,
        fakeStatus: String?,
    ) = regular(
        status = "shipped",
        alert = alert,
        fakeStatus = fakeStatus,
        icon = OrderBannerIcon.SHIPPING,
    )

    fun inDroppoint(alert: String?) =
        regular(
            status = "in_droppoint",
            alert = alert,
            icon = OrderBannerIcon.LOCATION,
        )

    fun inStore(alert: String?) =
        regular(
            status = "in_store",
            alert = alert,
            icon = OrderBannerIcon.STORE,
        )

    /**
     * This is the only preset with a green icon.
     */
    fun delivered(alert: String?) =
        regular(
            status = "delivered",
            alert = alert,
            icon = OrderBannerIcon.DONE,
        ).copy(
            iconColor = OrderBannerColor.GREEN,
        )

    /**
     * No alert is passed, so the subtitle is "change" in gray. This is the only preset that marks
     * the purchase invalid.
     */
    fun hasChanged(
    ) = regular(
        status = "change",
        icon = OrderBannerIcon.PRODUCT,
    ).copy(
        validPurchase = false,
        hasChanged = true
    )
}
