/*
 * Signals that no locale entry matched the requested country and language.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase

object ConfigurationMissingException: Throwable()
