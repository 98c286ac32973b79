/*
 * Home banner holding an optional left and an optional right family section.
 */
package com.pelmebex.activities.newhome.domain.entity

class FamilyBanner(val leftSection: FamilySection?, val rightSection: FamilySection?,info: BannerInfo): HomeBanner(info)
