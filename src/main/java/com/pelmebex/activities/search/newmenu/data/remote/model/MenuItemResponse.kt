/*
 * Models menu entries as a sealed tree that Jackson builds by reading the "type" property of each
 * JSON object. Collection and Group hold nested item lists, so entries can nest to any depth.
 * Catalog and Edit are leaves that carry a catalog id or a link.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Setting visible = true also passes the type value to the constructors, which is how
 * Collection.type learns which of its four names was sent.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = MenuItemResponse.Catalog::class,
        name = "CATALOG"
    ),
    JsonSubTypes.Type(
        value = MenuItemResponse.Edit::class,
        name = "EDIT"
    ),
    JsonSubTypes.Type(
        value = MenuItemResponse.Group::class,
        name = "GROUP"
    ),
    JsonSubTypes.Type(
        value = MenuItemResponse.Collection::class,
        names = ["FEATURED","COLLECTIONS"]
    ),
    JsonSubTypes.Type(
        value = MenuItemResponse.Collection::class,
        names = ["EDITORIAL","INSPIRATIONAL"]
    )
)
sealed class MenuItemResponse(
    val id: String,
    val labelId: String,
    override val hideIn: HideIn?,
    val style: List<String> = emptyList(),
    val images: ImageResponse? = null
) : Hiddable {
    class Collection(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val type: String,
        val menus: List<MenuItemResponse>,
    ) : MenuItemResponse(id, labelId, hideIn)

    class Group(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val menus: List<MenuItemResponse>
    ) : MenuItemResponse(id, labelId, hideIn)

    class Catalog(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val catalogId: String,
    ) : MenuItemResponse(id, labelId, hideIn)

    class Edit(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val link: String,
    ) : MenuItemResponse(id, labelId, hideIn)

    class NewEdit(
        id: String,
        labelId: String,
        hideIn: HideIn? = null,
        val type: String,
        val url: String,
        val catalogId: String,
    ) : MenuItemResponse(id, labelId, hideIn)
}
