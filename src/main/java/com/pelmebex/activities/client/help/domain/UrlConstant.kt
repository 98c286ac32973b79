/*
 * The UrlField branch that holds its url string in code, unlike the branches keyed by
 * variableName.
 */
package com.pelmebex.activities.client.help.domain

sealed class UrlConstant(val url: String) : UrlField()
