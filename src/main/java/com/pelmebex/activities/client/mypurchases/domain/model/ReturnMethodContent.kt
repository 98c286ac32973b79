/*
 * Display content for a return method: a type string plus an optional name and two optional
 * descriptions, the first paired with a string map.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

class ReturnMethodContent private constructor(
    val type: String,
    val name: TextDefinition?,
    val description1: Pair<Simple, Map<String, String>>?,
    val description2: Simple?
) {
    companion object {
        /**
         * Sole way to build one, since the constructor is private; any omitted text defaults to
         * null.
         */
        fun create(
            type: String,
            name: TextDefinition? = null,
            description1: Pair<Simple, Map<String, String>>? = null,
            description2: Simple? = null
        ) = ReturnMethodContent(
            type,
            name,
            description1,
            description2
        )
    }
}
