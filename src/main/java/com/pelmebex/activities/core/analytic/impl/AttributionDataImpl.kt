/*
 * Attribution data held in a Book through TemporaryContainerItem, under key attribution_data with
 * 30-day expiry.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.AttributionData
import io.paperdb.Book

class AttributionDataImpl(container: Book) : TemporaryContainerItem(container), AttributionData {

    override val entryKey: String = "attribution_data"
    override val expiresInDays: Int = 30

}
