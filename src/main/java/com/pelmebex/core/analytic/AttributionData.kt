/*
 * Data container item for attribution data, adding no members of its own.
 */
package com.pelmebex.core.analytic

interface AttributionData : DataContainerItem {}
