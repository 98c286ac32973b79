/*
 * Stateless ConfigError case; equality means the same one object.
 */
package com.pelmebex.activities.client.config.domain

object MissingCountriesError : ConfigError()
