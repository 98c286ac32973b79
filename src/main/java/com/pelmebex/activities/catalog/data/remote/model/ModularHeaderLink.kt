/*
 * Pairs a link's required text with a page number that may be null.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularHeaderLink(val page: Int?, val text: String)
