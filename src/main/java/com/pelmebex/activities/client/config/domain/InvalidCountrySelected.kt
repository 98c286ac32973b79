/*
 * Field-less ConfigError object, so callers can match it by identity.
 */
package com.pelmebex.activities.client.config.domain

object InvalidCountrySelected : ConfigError()
