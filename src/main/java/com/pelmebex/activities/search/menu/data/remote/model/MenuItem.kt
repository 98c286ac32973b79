/*
 * Describes one menu node; its menus list nests child nodes, forming a tree.
 */
package com.pelmebex.activities.search.menu.data.remote.model

/**
 * Callers must pass the first six values; the rest default to empty or null.
 */
data class MenuItem constructor(
    val id: String,
    val appId: String,
    val type: TypeMenuId,
    val catalogId: String?,
    val labelId: String,
    val subLabelId: String?,
    val menus: List<MenuItem> = emptyList(),
    val link: String? = null,
    val url: String? = null,
    val style: List<String?> = emptyList(),
    val images: ImageResponse? = null,
    val legalMessage: String? = null,
    val backgroundColor: String? = null,
    val hideIn: HideIn? = null
)
