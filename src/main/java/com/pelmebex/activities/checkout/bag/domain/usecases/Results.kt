/*
 * Pairs an online-shop country flag with an optional sync operation log entry.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry

class Results(val countryWithOnlineShop: Boolean, logEntry:SyncOperationLogEntry?)
{
    val syncOperationLogEntry = logEntry
}
