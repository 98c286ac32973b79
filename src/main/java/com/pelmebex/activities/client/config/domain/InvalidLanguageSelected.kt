/*
 * Singleton ConfigError case for an invalid language selection; it carries no data.
 */
package com.pelmebex.activities.client.config.domain

object InvalidLanguageSelected : ConfigError()
