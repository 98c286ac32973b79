package com.pelmebex.activities.inspiration.home.domain.model

import kotlin.reflect.KClass

/**
 * Maps each tile content type to its creative label; every TileContent subclass must be listed
 * here.
 */
val KClass<out TileContent>.creative: String
    get() = when (this) {
        BrandContent::class,
        LoyaltyContent::class,
        SubscribeContent::class,
        CatalogueContent::class,
        CategoryListContent::class,
        BigPromoTileContent::class,
        ImageTitleTileContent::class,
        HighlightedCategoryContent::class,
        WebViewContent::class -> "single-image"
        KeyTrendsContent::class,
        NewNowContent::class,
        LastSeenCarouselContent::class,
        InspirationalItemContent::class,
        InspirationalListContent::class -> "carousel"
        // Keeps SimpleContent from reaching the throwing branch.
        SimpleContent::class -> "<unset-unused>"
        else -> throw IllegalArgumentException("You need to register your brand new content here (to use this extension property at least)")
    }
