/*
 * Sealed error type for filter loading, with NoFiltersFound as its only case.
 */
package com.pelmebex.activities.gallery.domain

sealed class GetFiltersError

object NoFiltersFound : GetFiltersError()
