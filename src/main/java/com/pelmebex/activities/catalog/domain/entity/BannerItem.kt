/*
 * Contract for banner entries, each exposing a catalog id and title.
 */
package com.pelmebex.activities.catalog.domain.entity

interface BannerItem {
    val catalogId: String
    val title: String
}
