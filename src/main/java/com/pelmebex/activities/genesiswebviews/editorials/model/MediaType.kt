/*
 * Enumerates two media kinds, each carrying its own lowercase string label.
 */
package com.pelmebex.activities.genesiswebviews.editorials.model

enum class MediaType (val type: String){
    IMAGE("image"),
    VIDEO("video")
}
