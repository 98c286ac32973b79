/*
 * Carousel banner kinds, PRODUCTS and BEST_SELLERS, chosen through CarouselBanner.type.
 */
package com.pelmebex.activities.newhome.domain.entity

enum class CarouselBannerType {
    PRODUCTS, BEST_SELLERS;
}
