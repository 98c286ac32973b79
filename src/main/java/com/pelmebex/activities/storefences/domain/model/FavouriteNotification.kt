/*
 * Holds one notification about a store's address and time, unread unless stated otherwise.
 */
package com.pelmebex.activities.storefences.domain.model

import java.util.Date

data class FavouriteNotification(val storeId: String,
                                 val storeAddress: String,
                                 val date: Date,
                                 val read: Boolean = false)
