/*
 * Specializes StringExtractor by supplying the tag name "imgSrc".
 */
package com.pelmebex.activities.data.remote.responses

class ImageStringExtractor: StringExtractor() {
    override fun getTagName(): String = "imgSrc"
}
