/*
 * ConfigError singleton without payload, matched directly in when branches.
 */
package com.pelmebex.activities.client.config.domain

object NoResultsError : ConfigError()
