package com.pelmebex.activities.inspiration.home.data.mapper

object HomeMappings {
    /**
     * Factories referenced through options are bound to this MapperOptions instance. The others
     * are plain functions with no per-shop state. A new mapper is built on every call.
     */
    fun createMapper(options: MapperOptions): ModelTileMapper {
        return BaseMapper(
            options,
            FactoriesGenerator(
                createKeyTrendsContent = options::createKeyTrendsContent,
                createLiveShoppingContent = ::createLiveShoppingContent,
                createHighlightedContent = ::createHighlightedContent,
                createNewNowContent = ::createNewNowContent,
                createImageCarouselTileContent = options::createCategoryOrCarouselContent,
                createInspirationalContent = options::createInspirationalContent,
                createCatalogueContent = ::createCatalogueContent,
                createSubscribeContent = ::createSubscribeContent,
                createWebViewContent = ::createWebViewContent,
            ),
            FactoriesNewContentGenerator(
                createImageTileContent = ::createTileTitleImageContent,
                createGroupTileContent = options::createTileGroupContent,
            ),
        )
    }
}
