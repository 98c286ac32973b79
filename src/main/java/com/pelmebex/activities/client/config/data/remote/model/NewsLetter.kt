/*
 * Wraps one boolean value for the newsletter setting.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class NewsLetter(val value: Boolean)
