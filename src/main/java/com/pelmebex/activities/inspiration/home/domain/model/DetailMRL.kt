/*
 * Locator that opens a product detail screen for the given Id.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.product.domain.model.Id

class DetailMRL(val id: Id) : MRL()
