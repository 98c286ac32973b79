/*
 * A marker type for menu item keys that declares no members of its own.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

interface ItemKey
