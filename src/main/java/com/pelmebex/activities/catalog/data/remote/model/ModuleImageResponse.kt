/*
 * Holds an image's required source string and a width that may be null.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModuleImageResponse(val src: String, val width: Int?)
