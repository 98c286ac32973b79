package com.pelmebex.activities.core.analytic

/**
 * Marker for data items that carry attribution data, adding no members.
 */
interface AttributionData : DataContainerItem
