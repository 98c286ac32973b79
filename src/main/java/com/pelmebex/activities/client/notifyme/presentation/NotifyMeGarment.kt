/*
 * Holds a garment's identifiers and builds its sku from them.
 */
package com.pelmebex.activities.client.notifyme.presentation

data class NotifyMeGarment(
    val name: String,
    val productId: String,
    val colorId: String,
    val sizeId: String,
    val isSingleSize: Boolean,
    val fromCompose: Boolean = false
) {
    val sku: String
        get() {
            // Single-size items drop sizeId: P1, C2, S3 gives P1-C2, otherwise P1-C2-S3.
            return if (this.isSingleSize) "$productId-$colorId"
            else "$productId-$colorId-$sizeId"
        }
}
