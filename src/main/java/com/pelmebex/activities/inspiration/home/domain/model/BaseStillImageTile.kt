package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

/**
 * Basic implementation which you can delegate from [StillImageTile]/[BigStillImageTile]
 * implementers
 */
internal class BaseStillImageTile(
    imageUrl: String?,
    override val title: Simple,
    subtitle: Simple? = null,
    override val overlayLabel: Simple = Simple.ConstantText("")
) : BigStillImageTile {
    /** No image gives an empty URL, no subtitle an empty text (the tile interfaces hold neither as null). */
    override val imageUrl: String = imageUrl.orEmpty()
    override val subtitle: Simple = subtitle ?: Simple.ConstantText("")
}
