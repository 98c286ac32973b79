/*
 * Optional text attached to a banner, with a month flag that defaults to false.
 */
package com.pelmebex.activities.plp.data.remote.model

class BannerDataResponse(
    val title: String?,
    val description: String?,
    val month: Boolean = false
)
