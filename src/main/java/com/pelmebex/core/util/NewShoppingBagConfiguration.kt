/*
 * Flags that Jackson maps from the snake_case keys shown, each false when its key is absent.
 */
package com.pelmebex.core.util

import com.fasterxml.jackson.annotation.JsonProperty

data class NewShoppingBagConfiguration(
    @JsonProperty("graphql_add_item_logged")
    var graphQLAddItemLogged: Boolean = false,
    @JsonProperty("graphql_delete_item_logged")
    var graphQLDeleteItemLogged: Boolean = false,
    @JsonProperty("graphql_get_items_logged")
    var graphQLGetItemsLogged: Boolean = false,
)
