/*
 * Holds an image fragment's optional file connection and two optional roi values as nullable data.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class ImageContent(
    val fileConnection: FileConnection?,
    val roiHorizontal: Double?,
    val roiVertical: Double?
): Fragment.Data {
    data class FileConnection(
        val __typename: String,
        val file: File
    )
}
