/*
 * Holds a tag name, an optional gaName and whether it is selected.
 */
package com.pelmebex.activities.discover.domain.entity

data class Tag(
    val name: String,
    val gaName: String? = null,
    val selected: Boolean = false,
)
