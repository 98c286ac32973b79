/*
 * Sealed base for suggestion errors, so a when over it can be checked for exhaustiveness.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

sealed class SuggestionsError
