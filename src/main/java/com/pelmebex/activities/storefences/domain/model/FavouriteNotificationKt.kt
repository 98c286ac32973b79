/*
 * Maps a favourite-store notification onto an inbox entry with type Favourites and no trailing
 * value, keeping its read flag.
 */
@file:JvmName("FavouriteNotificationKt")

package com.pelmebex.activities.storefences.domain.model

import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageType

fun FavouriteNotification.toInboxItem() =
        InboxItem(storeId, storeAddress, date, read, InboxMessageType.Favourites, null)
