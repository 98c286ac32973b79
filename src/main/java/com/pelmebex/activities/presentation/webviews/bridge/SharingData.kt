/*
 * Holds a title, url and text, which kotlinx.serialization can encode and decode.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import kotlinx.serialization.Serializable

@Serializable
data class SharingData(val title: String, val url: String, val text: String)
