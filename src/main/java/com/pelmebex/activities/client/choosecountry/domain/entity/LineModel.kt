/*
 * Describes one line by its id, image URL and label key.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

data class LineModel(val id: String, val imageUrl: String, val labelKey: String)
