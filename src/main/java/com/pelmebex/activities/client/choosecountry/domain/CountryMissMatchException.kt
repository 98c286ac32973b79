/*
 * A single shared Throwable with no message or cause, so every reference is the same instance.
 */
package com.pelmebex.activities.client.choosecountry.domain

object CountryMissMatchException : Throwable()
