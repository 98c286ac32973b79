/*
 * Maps one size element of a colour from XML; strict = false lets the parser skip attributes this
 * class does not declare.
 */
package com.pelmebex.activities.detail.data.remote.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
data class SizeInColor(
	@get:Attribute @Attribute(name = "id") val id: String,
	@get:Attribute(required = false) @Attribute(name = "multi", required = false) val multi: String?,
	@get:Attribute @Attribute(name = "name") val name: String,
	@get:Attribute @Attribute(name = "disponible") val disponible: String
) {
	/**
	 * Case-sensitive match: only exactly "S" counts as available.
	 */
	val available: Boolean
		get() = disponible == "S"
}
