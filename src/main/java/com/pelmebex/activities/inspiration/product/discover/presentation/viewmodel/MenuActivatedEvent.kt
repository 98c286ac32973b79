/*
 * Pairs the activated menu item with the view that was tapped.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem

class MenuActivatedEvent(val menu: DiscoverMenuItem, val view: View)
