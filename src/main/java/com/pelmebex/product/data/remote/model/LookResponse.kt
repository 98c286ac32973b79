/*
 * Holds a look's media entries as one list under the key media.
 */
package com.pelmebex.product.data.remote.model

data class LookResponse(
    val media: List<MediaResponse>
)
