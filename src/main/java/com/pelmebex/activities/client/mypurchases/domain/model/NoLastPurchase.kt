/*
 * Singleton LastPurchase meaning there is no purchase; it carries no data.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

object NoLastPurchase : LastPurchase()
