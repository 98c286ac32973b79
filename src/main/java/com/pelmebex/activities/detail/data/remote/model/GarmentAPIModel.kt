/*
 * Adds a hasStock flag to SizeItem, which is true only when stock is above zero.
 */
package com.pelmebex.activities.detail.data.remote.model

internal val SizeItem.hasStock: Boolean
    get() {
        return this.stock > 0
    }
