/*
 * Describes the JSON shape of the match config, mapping each snake_case key onto an Int field.
 */
package com.pelmebex.activities.match.data.config.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FirebaseMatchConfig(

    @JsonProperty("match_min_steps")
    val minSteps: Int,

    @JsonProperty("match_tree_deep")
    val treeDeep: Int,

    @JsonProperty("match_tree_prefetch")
    val treePrefetch: Int,

    @JsonProperty("match_plp_num_products")
    val plpNumProducts: Int,
)
