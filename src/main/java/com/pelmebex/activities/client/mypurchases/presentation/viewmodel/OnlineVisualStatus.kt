/*
 * Lists the states an online order can be shown in, each pairing a text label with a warning flag
 * and a returns flag that defaults to false. Each constant overrides flow() to return one of the
 * step sequences defined in OrderStatusModel.kt.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

/**
 * This enum defines the different states an online order can be showed
 */
enum class OnlineVisualStatus(val label: String, val warning: Boolean, val returns: Boolean = false) {

    ACCEPTED ("created", false) {
        override fun flow(): List<OnlineVisualStatus> = happyPathFlow
    },

    CANCELLED ("cancelled", false) {
        override fun flow(): List<OnlineVisualStatus> = cancelledFlow
    },

    /**
     * Only DENIED and NOT_AVAILABLE set warning to true.
     */
    DENIED ("denied", true) {
        override fun flow(): List<OnlineVisualStatus> = deniedFlow
    },

    NOT_AVAILABLE ("not_available", true) {
        override fun flow(): List<OnlineVisualStatus> = notAvailableFlow
    },

    /**
     * The summary view models compare this label with the order's buildStatus to decide whether
     * out-of-stock items make the alert a warning.
     */
    IN_PREPARATION ("in_preparation", false) {
        override fun flow(): List<OnlineVisualStatus> = happyPathFlow
    },

    /**
     * Only SHIPPED and DELIVERED pass true for returns.
     */
    SHIPPED ("shipped", false, true) {
        override fun flow(): List<OnlineVisualStatus> = happyPathFlow
    },

    IN_STORE ("in_store", false) {
        override fun flow(): List<OnlineVisualStatus> = happyPathFlow
    },

    IN_DROPPOINT ("in_droppoint", false) {
        override fun flow(): List<OnlineVisualStatus> = happyPathFlow
    },

    DELIVERED ("delivered", false, true) {
        override fun flow(): List<OnlineVisualStatus> = happyPathFlow
    },

    REFUNDED ("refunded", false) {
        override fun flow(): List<OnlineVisualStatus> = refundedFlow
    };

    /**
     * This vars defines the flows of each status.
     */
    abstract fun flow(): List<OnlineVisualStatus>
}
