/*
 * Top-level discover payload; the JSON key "items" is read into posts.
 */
package com.pelmebex.activities.discover.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

class DiscoverResponse(
    val tags: List<TagResponse>,
    @JsonProperty("items")
    val posts: List<PostResponse>,
)
