/*
 * Declares a private file-level boolean constant whose value is true.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

private const val COMPAT_ERROR_HANDLING_MODE = true
