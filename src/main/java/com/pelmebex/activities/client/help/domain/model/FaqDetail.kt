/*
 * One FAQ entry: its title, ordered body blocks, topic key and category string.
 */
package com.pelmebex.activities.client.help.domain.model

data class FaqDetail(
    val title: String,
    val body: List<FaqElement>,
    val key: String,
    val category: String
)
