/*
 * Fallback values used when a destination URL lacks UTM query parameters.
 */
package com.pelmebex.activities.salesforce.domain

private const val VALUE_EMPTY_SOURCE = "empty_source"
const val VALUE_EMPTY_CAMPAIGN = "empty_campaign"
