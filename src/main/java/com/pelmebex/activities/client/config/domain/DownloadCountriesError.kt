/*
 * ConfigError singleton with no fields; every use shares one instance.
 */
package com.pelmebex.activities.client.config.domain

object DownloadCountriesError : ConfigError()
