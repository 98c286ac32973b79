/*
 * Wraps the endpoint's response body, which holds the list of country-code entries.
 */
package com.pelmebex.activities.client.phoneprefixes.data.remote

data class PhonePrefixesResponse(
    val countryCodes: List<PhonePrefixResponse>
)
