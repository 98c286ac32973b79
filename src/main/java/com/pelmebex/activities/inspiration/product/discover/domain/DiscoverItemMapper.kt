/*
 * Declares the single conversion from a stored navigation entity to a discover menu item, which
 * the list helpers call once per entity.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem

interface DiscoverItemMapper {

    fun entityToDomain(entityValue: NavigationItemEntity): DiscoverMenuItem
}
