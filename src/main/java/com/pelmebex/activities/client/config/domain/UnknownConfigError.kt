/*
 * Data-free singleton ConfigError case, so every reference is the same instance.
 */
package com.pelmebex.activities.client.config.domain

object UnknownConfigError: ConfigError()
