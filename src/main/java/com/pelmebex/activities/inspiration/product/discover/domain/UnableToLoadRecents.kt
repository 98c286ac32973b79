/*
 * A singleton SuggestionsError case that carries no fields.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

object UnableToLoadRecents : SuggestionsError()
