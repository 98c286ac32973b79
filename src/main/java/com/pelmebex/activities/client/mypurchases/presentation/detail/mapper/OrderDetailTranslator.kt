/*
 * Maps the states of an order, an order alert and an order line to Android string or plurals
 * resource IDs for the purchase detail screen. Each function is an extension holding a single when
 * expression with no else branch, so adding a constant to OrderStatus, OrderAlert or LineStatus
 * stops compilation until every mapping here handles it. The four OrderStatus functions give
 * separate title, subtitle, label and text resources for one status, and callers resolve the
 * returned Int through Resources.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.mapper

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus

/**
 * Returns the headline for the status. Accepted uses the "created" resource family here and in the
 * other three status mappings.
 */
fun OrderStatus.toTitleStringResource() = when (this) {
    OrderStatus.Accepted -> R.string.myPurchases_status_created_title
    OrderStatus.Cancelled -> R.string.myPurchases_status_cancelled_title
    OrderStatus.CancellationInProgress -> R.string.myPurchases_status_cancellation_in_progress_title
    OrderStatus.Delivered -> R.string.myPurchases_status_delivered_title
    OrderStatus.Rejected -> R.string.myPurchases_status_rejected_title
    OrderStatus.Denied -> R.string.myPurchases_status_denied_title
    OrderStatus.InDroppoint -> R.string.myPurchases_status_in_droppoint_title
    OrderStatus.InPreparation -> R.string.myPurchases_status_in_preparation_title
    OrderStatus.InStore -> R.string.myPurchases_status_in_store_title
    OrderStatus.OnDelivery -> R.string.myPurchases_status_on_delivery_title
    OrderStatus.OnInternationalTransit -> R.string.myPurchases_status_on_international_transit_title
    OrderStatus.Ready -> R.string.myPurchases_status_ready_title
    OrderStatus.Refunded -> R.string.myPurchases_status_refunded_title
    OrderStatus.Shipped -> R.string.myPurchases_status_shipped_title
}

/**
 * Returns the secondary line under the title. Every branch is a string resource, so the result can
 * go straight to getString.
 */
fun OrderStatus.toSubtitleStringResource() = when (this) {
    OrderStatus.Accepted -> R.string.myPurchases_status_created_subtitle
    OrderStatus.Cancelled -> R.string.myPurchases_status_cancelled_subtitle
    OrderStatus.CancellationInProgress -> R.string.myPurchases_status_cancellation_in_progress_subtitle
    OrderStatus.Delivered -> R.string.myPurchases_status_delivered_subtitle
    OrderStatus.Rejected -> R.string.myPurchases_status_rejected_subtitle
    OrderStatus.Denied -> R.string.myPurchases_status_denied_subtitle
    OrderStatus.InDroppoint -> R.string.myPurchases_status_in_droppoint_subtitle
    OrderStatus.InPreparation -> R.string.myPurchases_status_in_preparation_subtitle
    OrderStatus.InStore -> R.string.myPurchases_status_in_store_subtitle
    OrderStatus.OnDelivery -> R.string.myPurchases_status_on_delivery_subtitle
    OrderStatus.OnInternationalTransit -> R.string.myPurchases_status_on_international_transit_subtitle
    OrderStatus.Ready -> R.string.myPurchases_status_ready_subtitle
    OrderStatus.Refunded -> R.string.myPurchases_status_refunded_subtitle
    // Shipped is the only status whose subtitle does not follow the status_<name>_subtitle
    // pattern. It uses a resource about a delivery not being found.
    OrderStatus.Shipped -> R.string.myPurchases_status_shipped_not_found_delivery_subtitle
}

/**
 * Returns a short label resource, or -1 for statuses that have none. The inferred type is Int, not
 * Int?, so a null check does not catch the missing case. Callers must compare with -1 before
 * resolving, because getString(-1) throws Resources.NotFoundException.
 */
fun OrderStatus.toLabelStringResource() = when (this) {
    OrderStatus.Accepted -> R.string.myPurchases_online_details_status_created_label
    OrderStatus.Cancelled -> R.string.myPurchases_online_details_status_cancelled_label
    // CancellationInProgress, Rejected and Refunded all yield the -1 marker, meaning no label
    // resource exists for them.
    OrderStatus.CancellationInProgress -> -1
    OrderStatus.Delivered -> R.string.myPurchases_online_details_status_delivered_label
    OrderStatus.Rejected -> -1
    OrderStatus.Denied -> R.string.myPurchases_online_details_status_denied_label
    OrderStatus.InDroppoint -> R.string.myPurchases_online_details_status_in_droppoint_label
    OrderStatus.InPreparation -> R.string.myPurchases_online_details_status_in_preparation_label
    OrderStatus.InStore -> R.string.myPurchases_online_details_status_in_store_label
    OrderStatus.OnDelivery -> R.string.myPurchases_online_details_status_on_delivery_label
    OrderStatus.OnInternationalTransit -> R.string.myPurchases_online_details_status_on_international_transit_label
    OrderStatus.Ready -> R.string.myPurchases_online_details_status_ready_label
    OrderStatus.Refunded -> -1
    OrderStatus.Shipped -> R.string.myPurchases_online_details_status_shipped_label
}

/**
 * Returns the longer status text from the desktop_details family. Unlike the label mapping, every
 * status has a resource here.
 */
fun OrderStatus.toTextStringResource() = when (this) {
    OrderStatus.Accepted -> R.string.myPurchases_online_desktop_details_status_created_title
    OrderStatus.Cancelled -> R.string.myPurchases_online_desktop_details_status_cancelled_title
    OrderStatus.CancellationInProgress -> R.string.myPurchases_online_desktop_details_status_cancellation_in_progress_title
    OrderStatus.Delivered -> R.string.myPurchases_online_desktop_details_status_delivered_title
    OrderStatus.Rejected -> R.string.myPurchases_online_desktop_details_status_rejected_title
    OrderStatus.Denied -> R.string.myPurchases_online_desktop_details_status_denied_title
    OrderStatus.InDroppoint -> R.string.myPurchases_online_desktop_details_status_in_droppoint_title
    OrderStatus.InPreparation -> R.string.myPurchases_online_desktop_details_status_in_preparation_title
    OrderStatus.InStore -> R.string.myPurchases_online_desktop_details_status_in_store_title
    OrderStatus.OnDelivery -> R.string.myPurchases_online_desktop_details_status_on_delivery_title
    OrderStatus.OnInternationalTransit -> R.string.myPurchases_online_desktop_details_status_on_international_transit_title
    OrderStatus.Ready -> R.string.myPurchases_online_desktop_details_status_ready_title
    OrderStatus.Refunded -> R.string.myPurchases_online_desktop_details_status_refunded_title
    OrderStatus.Shipped -> R.string.myPurchases_online_desktop_details_status_shipped_title
}

/**
 * Returns the alert subtitle. Every branch is a plain string resource.
 */
fun OrderAlert.toSubtitleStringResource() = when(this) {
    OrderAlert.OutOfStock -> R.string.myPurchases_alert_outOfStockItems_subtitle
    OrderAlert.WarehouseDelay -> R.string.myPurchases_alert_warehouse_delay_subtitle
    OrderAlert.TransDelay -> R.string.myPurchases_alert_trans_delay_subtitle
    OrderAlert.TransRetainedCustoms -> R.string.myPurchases_alert_trans_retained_customs_subtitle
    OrderAlert.TransLost -> R.string.myPurchases_alert_trans_lost_subtitle
    OrderAlert.TransWrongAddress -> R.string.myPurchases_alert_trans_wrong_addr_subtitle
    OrderAlert.TransAbsent -> R.string.myPurchases_alert_trans_absent_subtitle
    OrderAlert.TransPendingPickup -> R.string.myPurchases_alert_trans_pending_pickup_subtitle
}

/**
 * Returns the detailed alert text, and the result mixes resource kinds. OutOfStock yields a
 * plurals ID while the rest yield string IDs, so a caller must branch on the alert to choose
 * between getQuantityString and getString.
 */
fun OrderAlert.toTextStringResource() = when(this) {
    // A plurals resource needs a quantity, such as a count of out-of-stock items. For example,
    // getQuantityString(id, 3, 3) picks the plural form for three and fills in the number.
    OrderAlert.OutOfStock -> R.plurals.myPurchases_online_details_alert_outOfStockItems_subtitle
    OrderAlert.WarehouseDelay -> R.string.myPurchases_online_details_alert_warehouse_delay_subtitle
    OrderAlert.TransDelay -> R.string.myPurchases_online_details_alert_trans_delay_subtitle
    OrderAlert.TransRetainedCustoms -> R.string.myPurchases_online_details_alert_trans_retained_customs_subtitle
    OrderAlert.TransLost -> R.string.myPurchases_online_details_alert_trans_lost_subtitle
    OrderAlert.TransWrongAddress -> R.string.myPurchases_online_details_alert_trans_wrong_addr_subtitle
    OrderAlert.TransAbsent -> R.string.myPurchases_online_details_alert_trans_absent_subtitle
    OrderAlert.TransPendingPickup -> R.string.myPurchases_online_details_alert_trans_pending_pickup_subtitle
}

/**
 * Returns a label for a line, or null when the line is AVAILABLE and needs none. The null branch
 * makes the inferred type Int?.
 */
fun LineStatus.toLabelStringResource() = when (this) {
    LineStatus.AVAILABLE -> null
    LineStatus.OUT_OF_STOCK -> R.string.myPurchases_online_details_productOutStock_label
    LineStatus.RETURNED -> R.string.myPurchases_online_oneReturnedItem_label
    LineStatus.RETURN_REQUESTED -> R.string.myPurchases_online_status_return_requested_label
}

/**
 * Returns a short tag for a line, with the nullable type declared explicitly. AVAILABLE again
 * gives null.
 */
fun LineStatus.toTagStringResource(): Int? {
    return when (this) {
        LineStatus.AVAILABLE -> null
        LineStatus.OUT_OF_STOCK -> R.string.myPurchases_noStock_tag
        LineStatus.RETURNED -> R.string.myPurchases_returned_tag
        // RETURN_REQUESTED shares the returned tag with RETURNED, so the two states look alike as
        // tags. Only the label mapping above gives them different resources.
        LineStatus.RETURN_REQUESTED -> R.string.myPurchases_returned_tag
    }
}
