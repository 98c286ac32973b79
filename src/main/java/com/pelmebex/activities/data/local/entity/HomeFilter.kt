/*
 * Mutable holder for one filter option, where every field defaults to an empty string, false or an
 * empty analytics map.
 */
package com.pelmebex.activities.data.local.entity

class HomeFilter(
        var description: String = "",
        var filterValue: String = "",
        var selected: Boolean = false,
        var image: String = "",
        var type: String = "",
        var url: String = "",
        var analytics : Map<String, String> = mapOf()
)
