/*
 * Declares file-private status texts equal to those PurchaseOrder.buildStatus returns.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

private const val STATUS_DENIED = "denied"
private const val STATUS_SHIPPED = "shipped"
