/*
 * Closed base type for configuration failures, so `when` over its cases can be exhaustive.
 */
package com.pelmebex.activities.client.config.domain

sealed class ConfigError
