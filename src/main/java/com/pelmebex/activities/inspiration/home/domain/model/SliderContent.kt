/*
 * Holds the brand slides of a slider tile, and toString prints them with the analytic property
 * inherited from TileContent.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class SliderContent(val brandSlides: List<BrandContent>, analytic: TileAnalytic) : TileContent(analytic) {
  override fun toString(): String {
    return ("SliderContent("
        + "brandSlides=" + brandSlides
        + ", tileAnalytic='" + analytic + '\'' + ')')
  }
}
