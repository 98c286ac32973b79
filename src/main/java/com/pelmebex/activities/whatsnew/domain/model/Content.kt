package com.pelmebex.activities.whatsnew.domain.model

/**
 * The media of a what's-new item; value is rewritten with the user's language after fetching.
 */
data class Content(val type: String, var value: String)
