package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

/**
 * Basic implementation which you can delegate from [StillImageTile]/[BigStillImageTile]
 * implementers
 */
internal class BaseStillImageTile(
    override val imageUrl: String?,
    override val title: Simple,
    override val subtitle: Simple? = null,
    override val overlayLabel: Simple = Simple.ConstantText("")
) : BigStillImageTile
