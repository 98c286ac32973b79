/*
 * Holds a file-private flag, fixed to true, for this file's code.
 */
package com.pelmebex.activities.visualsearch.domain.usecase

private const val allowNotAvailable = true
