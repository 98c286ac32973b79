/*
 * Sealed contract for banner entries, each exposing a catalog id and title.
 */
package com.pelmebex.activities.plp.domain.entity

sealed interface BannerItem {
    val catalogId : String
    val title : String
}
