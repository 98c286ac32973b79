/*
 * Jackson-read tree node: a model_color plus optional like and dislike subtrees.
 */
package com.pelmebex.activities.match.data.tree.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TreeResult(
    @JsonProperty("model_color") val modelColor: String,
    val like: TreeResult? = null,
    val dislike: TreeResult? = null
)
