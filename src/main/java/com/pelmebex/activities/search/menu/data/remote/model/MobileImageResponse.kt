/*
 * Holds a mobile image's src, font colour and style type, each nullable.
 */
package com.pelmebex.activities.search.menu.data.remote.model

data class MobileImageResponse (
    val src: String? = null,
    val fontColor: String? = null,
    val styleType: String? = null
)
