/*
 * Describes a cart change for server-side tracking through its action, source category and
 * environment, with label defaulting to "add" and list name to "bolsa".
 */
package com.pelmebex.core.analytic.serverside

import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.EventAnalytics

data class GTMServerSideChangeCartModel(
    val ecommerceAction: EventAnalytics.EcommerceAction,
    val categorySource: String,
    val analyticEnvironment: AnalyticEnvironment,
    val label: String? = "add",
    val listName: String? = "bolsa"
) : GTMNakedBaseModel()
