/*
 * Describes a tag by name, with an integer order and an optional gaName.
 */
package com.pelmebex.activities.discover.data.local.model

data class TagEntity(
    val name: String,
    val order: Int,
    val gaName: String?,
)
