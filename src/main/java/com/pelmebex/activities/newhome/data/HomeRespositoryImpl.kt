/*
 * Declares private namespace constants for the home and promotions labels.
 */
package com.pelmebex.activities.newhome.data

private const val HOMES_SHOP_NAMESPACE = "Homes_Shop"

private const val PROMOTIONS_SHOP_NAMESPACE = "Promotions_Shop"
