/*
 * Holds only a private compile-time debug flag, which is off.
 */
package com.pelmebex.activities.core.presenters.async

private const val DEBUG = false
