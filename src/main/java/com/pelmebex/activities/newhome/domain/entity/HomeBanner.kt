/*
 * Sealed root of home banners; every subclass supplies a BannerInfo and must share this package.
 */
package com.pelmebex.activities.newhome.domain.entity

sealed class HomeBanner(val info: BannerInfo)
