/*
 * A stateless singleton case of the sealed SuggestionsError hierarchy.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

object IllegalTermError : SuggestionsError()
