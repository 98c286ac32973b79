/*
 * Maps an XML image element, reading its primera attribute into first and its text into content.
 */
package com.pelmebex.activities.gallery.domain.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "image", strict = false)
class ModelImageProduct(
        @Attribute(name = "primera") var first: String,
        @Text var content: String
)
