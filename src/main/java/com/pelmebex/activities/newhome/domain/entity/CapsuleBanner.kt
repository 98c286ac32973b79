/*
 * Home banner of a CapsuleType with an optional title, tag, image and CTA list. info is passed to
 * the HomeBanner base instead of being stored here.
 */
package com.pelmebex.activities.newhome.domain.entity

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
class CapsuleBanner(
    val type: com.pelmebex.activities.newhome.domain.entity.CapsuleType,
    val title: String?,
    val tag: String?,
    val image: BannerImage?,
    val ctas: ImmutableList<BannerCta>?,
    info: BannerInfo
) : HomeBanner(info)
