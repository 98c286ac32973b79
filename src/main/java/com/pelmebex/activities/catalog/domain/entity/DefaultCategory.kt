/*
 * Builds default categories through companion factories that reject null or blank input: Regular
 * carries one image and optional icon, while Composed gathers the images of SimpleCategory items
 * and needs at least four.
 */
package com.pelmebex.activities.catalog.domain.entity

sealed interface DefaultCategory : BannerItem {
    companion object {
        fun defaultCategory(
            catalogId: String?,
            title: String?,
            image: String?,
            icon: String?,
        ): Regular {
            // Each failing require throws IllegalArgumentException; passing it smart-casts the
            // value to String for Regular.
            require(!catalogId.isNullOrBlank()) {}
            require(!title.isNullOrBlank()) {}
            require(!image.isNullOrBlank()) {}
            return Regular(catalogId, title, image, icon)
        }

        fun defaultCategory(
            catalogId: String?,
            title: String?,
            items: List<SimpleCategory>,
        ): Composed {
            require(!catalogId.isNullOrBlank()) {}
            require(!title.isNullOrBlank()) {}

            // E.g. three items yield three images and Composed's init throws.
            return Composed(catalogId, title, items.map { it.image })
        }
    }

    data class Regular(
        override val catalogId: String,
        override val title: String,
        val image: String,
        val icon: String? = null,
    ) : DefaultCategory

    data class Composed(
        override val catalogId: String,
        override val title: String,
        val images: List<String>,
    ) : DefaultCategory {
        init {
            require(images.size >= 4) { "Not enough images" }
        }
    }
}
