/*
 * Locator whose product ids open as a similar-items product list.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.product.domain.model.Id

class SimilarItemsMRL(val similarItems: List<Id>) : MRL()
