/*
 * One navigation entry of a banner, which points to a catalog id and has a title and artwork;
 * every field may be null.
 */
package com.pelmebex.activities.plp.data.remote.model

class BannerItemResponse(
    val catalogId: String?,
    val title: String?,
    val icon: String?,
    val image: String?
)
