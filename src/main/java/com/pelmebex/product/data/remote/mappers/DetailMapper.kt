/*
 * Converts a PDP DetailResponse into DetailInfo with one DetailColorInfo per color id, keeping the
 * response's keys. For each color it takes the image order from look "00" and, when tag data
 * exists for that id, maps the tags with the four feature flags passed through unchanged.
 */
package com.pelmebex.product.data.remote.mappers

import com.pelmebex.product.data.remote.model.DetailResponse
import com.pelmebex.product.data.remote.model.Format
import com.pelmebex.product.data.remote.model.TagsInfoResponse
import com.pelmebex.product.domain.model.DetailColorInfo
import com.pelmebex.product.domain.model.DetailInfo
import com.pelmebex.product.domain.model.Media

fun DetailResponse.toDetailInfo(
    colorsTagsInfo: Map<String, TagsInfoResponse>?,
    conformityCertificateEnabled: Boolean,
    importDataEnabled: Boolean,
    releasesMicrofibersEnabled: Boolean,
    securityCertificate: Boolean,
): DetailInfo {

    return DetailInfo(
        colorsExtraInfo = colors.mapValues { (id, colorResponse) ->

            // Only the look with key "00" is used
            val looksInfo = colorResponse.looks["00"]
            // A missing "00" look or a null media list yields an empty imagesOrder rather than an
            // error.
            val mediaTypes = looksInfo?.media.orEmpty()
            // Tags are matched on the same color id key; a null map or an absent id leaves tags
            // null.
            val tagsInfoResponse = colorsTagsInfo?.get(id)

            // Only Image-format media count and entries without a type are dropped, keeping server
            // order: media Image(A), Video, Image(no type), Image(C) give [A, C].
            DetailColorInfo(
                media = Media(
                    imagesOrder = mediaTypes
                        .filter { it.format == Format.Image }
                        .mapNotNull { it.type },
                ),
                tags = tagsInfoResponse?.toTagsInfo(
                    conformityCertificateEnabled = conformityCertificateEnabled,
                    importDataEnabled = importDataEnabled,
                    releasesMicrofibersEnabled = releasesMicrofibersEnabled,
                    securityCertificate = securityCertificate,
                ),
            )
        }
    )
}
