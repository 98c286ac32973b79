/*
 * Holds a regex pattern string and a maximum length for mobile input.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class Mobile(val regex : String , val maxLength: Int)
