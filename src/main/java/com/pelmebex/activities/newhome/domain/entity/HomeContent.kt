/*
 * Home content as a list of banners, plus black and white content colour keys.
 */
package com.pelmebex.activities.newhome.domain.entity

data class HomeContent(
    val sections: List<HomeBanner>
)

const val CONTENT_COLOR_BLACK = "black"
const val CONTENT_COLOR_WHITE = "white"
