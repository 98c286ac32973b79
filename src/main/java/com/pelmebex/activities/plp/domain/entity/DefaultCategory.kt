/*
 * Builds default category banners, either a single-image Regular or a multi-image Composed, whose
 * companion factories check their inputs before construction.
 */
package com.pelmebex.activities.plp.domain.entity

sealed interface DefaultCategory : BannerItem {

    companion object {
        fun defaultCategory(
            catalogId: String?,
            title: String?,
            image: String?,
            icon: String?
        ): Regular {
            // Each require throws IllegalArgumentException with an empty message when its value is
            // null or blank; after the checks the values smart-cast to non-null.
            require(!catalogId.isNullOrBlank()) {}
            require(!title.isNullOrBlank()) {}
            require(!image.isNullOrBlank()) {}
            return Regular(
                catalogId = catalogId,
                title = title,
                image = image,
                icon = icon
            )
        }

        fun defaultCategory(
            catalogId: String?,
            title: String?,
            items: List<SimpleCategory>
        ): Composed {
            require(!catalogId.isNullOrBlank()) {}
            require(!title.isNullOrBlank()) {}
            return Composed(
                catalogId = catalogId,
                title = title,
                images = items.map { category -> category.image }
            )
        }
    }

    data class Regular(
        override val catalogId: String,
        override val title: String,
        val image: String,
        val icon: String? = null
    ) : DefaultCategory

    data class Composed(
        override val catalogId: String,
        override val title: String,
        val images: List<String>
    ) : DefaultCategory {
        init {
            // Runs on every construction, including copy, not only through the factory.
            require(images.size >= 4) { "Not enough images" }
        }
    }
}
