/*
 * Output field names used in analytic bundles. The fieldValue may differ from the enum name, such
 * as Look writing item_category3 and Position writing index.
 */
package com.pelmebex.core.analytic.domain

enum class AnalyticField(val fieldValue: String) {
    ItemName("item_name"),
    ItemId("item_id"),
    ItemBrand("item_brand"),
    ItemCategory("item_category"),
    ItemVariant("item_variant"),
    Price("price"),
    Position("index"),
    Currency("currency"),
    Look("item_category3"),
    Quantity("quantity"),
    RecommendationType("item_category4"),
    SizeID("item_category2"),
    ItemListName("item_list_name"),
    ItemListId("item_list_id")
}
