/*
 * Holds nullable last country data and the next scheduled refresh instant.
 */
package com.pelmebex.activities.checkout.bag.presentation

import org.threeten.bp.Instant

interface RefreshStore {
    var lastCountryData: String?
    var nextRefreshTime: Instant?
}
