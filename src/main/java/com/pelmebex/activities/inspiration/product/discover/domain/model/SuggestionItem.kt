/*
 * An empty sealed base for suggestion item types, declaring no members of its own.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

sealed class SuggestionItem
