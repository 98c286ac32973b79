/*
 * Models the top-level menus that Jackson builds from each object's "type": a Brand holds a list
 * of menu items, and a Multibrand groups several Brands. Unlike the item models, type is not made
 * visible here, so no subclass receives it.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = MenuResponse.Brand::class,
        name = "BRAND"
    ),
    JsonSubTypes.Type(
        value = MenuResponse.Multibrand::class,
        name = "MULTIBRAND"
    )
)
sealed class MenuResponse(
    val id: String,
    val labelId: String,
    override val hideIn: HideIn?
) : Hiddable {

    class Brand(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val menus: List<MenuItemResponse>,
        val subLabelId: String?
    ) : MenuResponse(id, labelId, hideIn)

    /**
     * Nesting stops at one level, since a Multibrand holds only Brand entries and never another
     * Multibrand.
     */
    class Multibrand(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val menus: List<Brand>
    ) : MenuResponse(id, labelId, hideIn)
}
