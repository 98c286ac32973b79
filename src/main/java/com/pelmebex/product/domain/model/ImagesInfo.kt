/*
 * Holds an image location as a domain and a path joined into url, and rejects empty parts at
 * construction. Order supplies named lists of image codes. Each list starts with the three
 * companion constants in its own order.
 */
package com.pelmebex.product.domain.model

/**
 * Location of a product image, built from a domain and a path.
 */
data class ImagesInfo(
    private val domain: String,
    private val path: String,
    val alt: String? = null,
) {

    /**
     * Plain concatenation with no separator, so domain "a/" plus path "b.jpg" gives "a/b.jpg"; any
     * slash must already be in one of the parts.
     */
    val url: String = domain + path

    /**
     * require throws IllegalArgumentException on an empty domain or path; url is computed before
     * these checks run.
     */
    init {
        require(domain.isNotEmpty())
        require(path.isNotEmpty())
    }

    companion object {

        const val FRONTAL = "F"
        const val OUTFIT = "O1"
        const val BODEGON = "B"
    }

    object Order {
        val DEFAULT: List<String> = listOf(
            /* 1 */ BODEGON,
            /* 2 */ FRONTAL,
            /* 3 */ OUTFIT,
            /* 4 */ "R",
            /* 5 */ "D0",
            /* 6 */ "D1",
            /* 7 */ "D2",
            /* 8 */ "D3",
            /* 9 */ "D4",
            /* 10 */ "D5",
            /* 11 */ "D6",
            /* 12 */ "D7",
            /* 13 */ "D8",
            /* 14 */ "D9",
        )

        /**
         * Puts OUTFIT first and moves "R" to the end, unlike DEFAULT.
         */
        val FAVS: List<String> = listOf(
            /* 1 */ OUTFIT,
            /* 2 */ FRONTAL,
            /* 3 */ BODEGON,
            /* 4 */ "D0",
            /* 5 */ "D1",
            /* 6 */ "D2",
            /* 7 */ "D3",
            /* 8 */ "D4",
            /* 9 */ "D5",
            /* 10 */ "D6",
            /* 11 */ "D7",
            /* 12 */ "D8",
            /* 13 */ "D9",
            /* 14 */ "R",
        )

        /**
         * Same as FAVS but without "D0".
         */
        val SEARCH_RESULT: List<String> = listOf(
            /* 1 */ OUTFIT,
            /* 2 */ FRONTAL,
            /* 3 */ BODEGON,
            /* 4 */ "D1",
            /* 5 */ "D2",
            /* 6 */ "D3",
            /* 7 */ "D4",
            /* 8 */ "D5",
            /* 9 */ "D6",
            /* 10 */ "D7",
            /* 11 */ "D8",
            /* 12 */ "D9",
            /* 13 */ "R",
        )

        /**
         * Same as SEARCH_RESULT except that FRONTAL comes before OUTFIT.
         */
        val EXPLORE_GRID: List<String> = listOf(
            /* 1 */ FRONTAL,
            /* 2 */ OUTFIT,
            /* 3 */ BODEGON,
            /* 4 */ "D1",
            /* 5 */ "D2",
            /* 6 */ "D3",
            /* 7 */ "D4",
            /* 8 */ "D5",
            /* 9 */ "D6",
            /* 10 */ "D7",
            /* 11 */ "D8",
            /* 12 */ "D9",
            /* 13 */ "R",
        )

        /**
         * Holds only the three companion codes; no other code appears.
         */
        val BAG: List<String> = listOf(
            /* 1 */ FRONTAL,
            /* 2 */ OUTFIT,
            /* 3 */ BODEGON,
        )
    }
}
