/*
 * Single shared ConfigError instance that carries no extra data.
 */
package com.pelmebex.activities.client.config.domain

object InvalidQueryText : ConfigError()
