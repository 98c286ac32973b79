/*
 * Holds the hideIn object from the response; apps is required and not nullable.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

data class HideIn(
    val apps: Boolean
)
