/*
 * Attribution item stored under "attribution_data", with its expiry length set to 30 days.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.analytic.AttributionData

internal class AttributionDataImpl(container: DataContainer) : TemporaryContainerItem(container), AttributionData {
    override val entryKey: String get() = "attribution_data"
    override val expiresInDays: Int = 30
}
