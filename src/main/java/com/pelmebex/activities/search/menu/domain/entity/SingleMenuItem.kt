/*
 * Models leaf menu entries, which hold no child list. The base class stores eight display fields
 * and implements MenuData without defining its four properties, so every subclass must override
 * id, title, gaEvent and analyticId. None of these constructors give defaults, so callers pass
 * every field and use null where a value is absent. Of the eight shared fields, only isPromotion
 * is non-nullable.
 */
package com.pelmebex.activities.search.menu.domain.entity

import com.pelmebex.activities.domain.model.GaEvent

/**
 * Subclasses pass their styling arguments here by name, so reordering these parameters does not
 * break those calls.
 */
sealed class SingleMenuItem(
    val secondTitle: String?,
    val subtitle: List<String>?,
    val fontColor: String?,
    val styleType: String?,
    val isPromotion: Boolean,
    val imageUrl: String?,
    val backgroundColor: String?,
    val legalMessage: String?
) : MenuType, MenuData {

    /**
     * Adds isBold and a required catalogId to the shared fields, and unlike NewEdit it carries no
     * url.
     */
    class Catalog(
        override val id: String,
        override val title: String,
        override val gaEvent: GaEvent,
        override val analyticId: String,
        val isBold: Boolean,
        val catalogId: String,
        subtitle: List<String>?,
        fontColor: String?,
        styleType: String?,
        isPromotion: Boolean,
        imageUrl: String?,
        secondTitle: String?,
        backgroundColor: String?,
        legalMessage: String?
    ) : SingleMenuItem(
        subtitle = subtitle,
        fontColor = fontColor,
        styleType = styleType,
        isPromotion = isPromotion,
        imageUrl = imageUrl,
        secondTitle = secondTitle,
        backgroundColor = backgroundColor,
        legalMessage = legalMessage
    )

    /**
     * Combines the url of Edit with the catalogId of Catalog and adds an EditType, all three
     * required and non-null.
     */
    class NewEdit(
        override val id: String,
        override val title: String,
        override val gaEvent: GaEvent,
        override val analyticId: String,
        val editType: EditType,
        val url: String,
        val catalogId: String,
        subtitle: List<String>?,
        fontColor: String?,
        styleType: String?,
        isPromotion: Boolean,
        imageUrl: String?,
        secondTitle: String?,
        backgroundColor: String?,
        legalMessage: String?
    ) : SingleMenuItem(
        subtitle = subtitle,
        fontColor = fontColor,
        styleType = styleType,
        isPromotion = isPromotion,
        imageUrl = imageUrl,
        secondTitle = secondTitle,
        backgroundColor = backgroundColor,
        legalMessage = legalMessage
    )

    /**
     * Has a required url but, unlike NewEdit and Catalog, no catalogId.
     */
    class Edit(
        override val id: String,
        override val title: String,
        override val gaEvent: GaEvent,
        override val analyticId: String,
        val url: String,
        subtitle: List<String>?,
        fontColor: String?,
        styleType: String?,
        isPromotion: Boolean,
        imageUrl: String?,
        secondTitle: String?,
        backgroundColor: String?,
        legalMessage: String?
    ) : SingleMenuItem(
        subtitle = subtitle,
        fontColor = fontColor,
        styleType = styleType,
        isPromotion = isPromotion,
        imageUrl = imageUrl,
        secondTitle = secondTitle,
        backgroundColor = backgroundColor,
        legalMessage = legalMessage
    )
}
