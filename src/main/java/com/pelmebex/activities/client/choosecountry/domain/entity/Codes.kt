/*
 * Pairs an ISO code with a separate mangoCode string for one value.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

data class Codes(val isoCode: String, val mangoCode: String)
