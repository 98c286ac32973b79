/*
 * XML model holding a single required image attribute, ignoring other content.
 */
package com.pelmebex.activities.detail.data.remote.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
data class ImageBriefing(
    @Attribute(name = "image") @get:Attribute val image: String
)
