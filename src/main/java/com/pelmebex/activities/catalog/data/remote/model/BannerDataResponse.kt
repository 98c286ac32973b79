/*
 * Optional extra banner text; month is false when it is not passed to the constructor.
 */
package com.pelmebex.activities.catalog.data.remote.model

class BannerDataResponse(
    val title: String?,
    val description: String?,
    val month: Boolean = false
)
