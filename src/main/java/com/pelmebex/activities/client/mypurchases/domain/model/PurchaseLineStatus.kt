/*
 * Lists the statuses one purchase line can take, including NO_STATUS.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class PurchaseLineStatus {
    AVAILABLE, SHIPPED, DELIVERED, OUTOFSTOCK, NO_STATUS, INTERNATIONAL_SHIPPING, RETURNED
}
