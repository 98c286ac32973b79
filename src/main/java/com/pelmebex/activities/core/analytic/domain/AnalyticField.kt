/*
 * Lists the analytic fields; each constant's string is the key written into a Bundle and the key
 * that mapping tables are indexed by.
 */
package com.pelmebex.activities.core.analytic.domain

enum class AnalyticField(val fieldValue: String) {
    ItemName("item_name"),
    ItemId("item_id"),
    ItemBrand("item_brand"),
    ItemCategory("item_category"),
    ItemVariant("item_variant"),
    Price("price"),
    /**
     * The Bundle key here is "index", not "position".
     */
    Position("index"),
    Currency("currency"),
    Look("dimension92")
}
