/*
 * Describes one purchased item and converts it into a GarmentAnalytic. The conversion fills two
 * collections side by side: a map from Kotlin property name to the current value, and a list of
 * accessors pairing each property name with the key it is reported as. defaultAnalyticsForMap
 * combines the two, and the result is wrapped together with the quantity. Because the property
 * name is both the map key and the accessor's lookup name, the two collections stay consistent as
 * long as each goes through addFreeFormField.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.domain.AnalyticDataAccessor
import com.pelmebex.activities.core.analytic.domain.AnalyticField
import com.pelmebex.activities.core.analytic.domain.GarmentAnalytic
import com.pelmebex.activities.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.activities.core.analytic.domain.reportAnalyticAs
import kotlin.reflect.KProperty0

class EcommerceItem(
        val item_id: String, //Product id
        val item_name: String, //Product reference
        val item_category: String, //O <category> (in the case of products with a category subclassification, it is entered as <category / subcategory>)
        val item_variant: String,  //Color
        val colorId: String,
        val item_brand: String,
        val price: Double,
        val currency: String,
        val quantity: Int = 1
) {

    /**
     * Seven fields report under AnalyticField keys and colorId under the literal "colorId".
     * quantity is kept out of the map and passed separately. For example, item_id "123" gives
     * analyticsRef["item_id"] = "123" plus reportAnalyticAs("item_id",
     * AnalyticField.ItemId.fieldValue).
     */
    fun asGarmentAnalytics(): GarmentAnalytic {
        val analyticsRef = mutableMapOf<String, Any?>()
        val analyticsDataSource = mutableListOf<Pair<String, AnalyticDataAccessor>>()
        analyticsRef.addProp(analyticsDataSource, AnalyticField.ItemId, this::item_id)
        analyticsRef.addProp(analyticsDataSource, AnalyticField.ItemName, this::item_name)
        analyticsRef.addProp(analyticsDataSource, AnalyticField.ItemCategory, this::item_category)
        analyticsRef.addProp(analyticsDataSource, AnalyticField.Currency, this::currency)
        analyticsRef.addProp(analyticsDataSource, AnalyticField.ItemVariant, this::item_variant)
        analyticsRef.addProp(analyticsDataSource, AnalyticField.Price, this::price)
        analyticsRef.addProp(analyticsDataSource, AnalyticField.ItemBrand, this::item_brand)

        analyticsRef.addFreeFormField(analyticsDataSource, "colorId", this::colorId)
        return AnalyticWithQuantity(quantity, defaultAnalyticsForMap(analyticsRef, analyticsDataSource))
    }

    private fun MutableMap<String, Any?>.addFreeFormField(
        analyticsDataSource: MutableList<Pair<String, AnalyticDataAccessor>>,
        reportAs: String,
        property: KProperty0<Any?>
    ) {
        // Adding the same property twice overwrites its map entry but appends a second accessor.
        this[property.name] = property.get()
        analyticsDataSource.add(reportAnalyticAs(property.name, reportAs))
    }

    /**
     * Only resolves the report key from the AnalyticField, then stores the value the same way as a
     * free-form field.
     */
    private fun MutableMap<String, Any?>.addProp(
        analyticsDataSource: MutableList<Pair<String, AnalyticDataAccessor>>,
        field: AnalyticField,
        property: KProperty0<Any?>
    ) = addFreeFormField(analyticsDataSource, field.fieldValue, property)
}
