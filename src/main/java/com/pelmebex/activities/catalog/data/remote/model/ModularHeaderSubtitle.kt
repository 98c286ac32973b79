/*
 * Wraps a subtitle's text, which may itself be null.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularHeaderSubtitle(val text: String?)
