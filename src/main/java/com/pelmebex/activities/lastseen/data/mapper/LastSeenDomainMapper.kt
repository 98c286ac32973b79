/*
 * Turns a stored last-seen row into a BasicId by passing the product, color and look ids
 * positionally, and drops the timestamp.
 */
package com.pelmebex.activities.lastseen.data.mapper

import com.pelmebex.activities.lastseen.data.model.LastSeenEntity
import com.pelmebex.product.domain.model.BasicId
import kotlin.jvm.JvmStatic

object LastSeenDomainMapper {

    @JvmStatic
    fun fromEntity(entity: LastSeenEntity): BasicId = BasicId(
        entity.productId,
        entity.colorId,
        entity.lookId
    )
}
