/*
 * One banner navigation entry; every field is nullable, so callers must handle gaps.
 */
package com.pelmebex.activities.catalog.data.remote.model

class BannerItemResponse(
    val catalogId: String?,
    val title: String?,
    val icon: String?,
    val image: String?
)
