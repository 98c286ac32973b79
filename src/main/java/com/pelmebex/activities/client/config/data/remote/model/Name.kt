/*
 * Holds a regex pattern string and a maximum length for name input.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class Name(val regex : String, val maxLength: Int)
