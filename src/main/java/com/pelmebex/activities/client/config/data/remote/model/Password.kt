/*
 * Holds a regex pattern string and a maximum length for password input.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class Password(val regex : String, val maxLength: Int)
