/*
 * Mobile image details, where every field is optional and defaults to null.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

data class MobileImageResponse(
    val src: String? = null,
    val fontColor: String? = null,
    val styleType: StyleImage? = null
)
