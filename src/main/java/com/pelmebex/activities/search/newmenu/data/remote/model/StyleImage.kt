/*
 * Image styles, which are read and written as their style strings through JsonValue.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

import com.fasterxml.jackson.annotation.JsonValue

enum class StyleImage(
    @JsonValue val style: String
) {
    DEFAULT("DEFAULT"),
    INVERSE("INVERSE")
}
