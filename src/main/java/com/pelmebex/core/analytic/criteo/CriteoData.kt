/*
 * Request body that bundles the account, the id map and an event list, plus one fixed private
 * field.
 */
package com.pelmebex.core.analytic.criteo

class CriteoData(
    val account: Account,
    val id: Map<String, String>,
    val events: List<CriteoEvent>
) {
    private val site_type = "aa"
}
