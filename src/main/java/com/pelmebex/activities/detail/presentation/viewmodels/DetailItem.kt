/*
 * One gallery entry, made of its media URL and its kind.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

data class DetailItem(
    val url: String,
    val detailItemKind: DetailItemKind
)
