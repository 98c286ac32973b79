/*
 * Base for home tiles that makes the events object final, so subclasses cannot change where tile
 * events go.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeItemVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileEvents

abstract class BaseTile(events: TileEvents) : HomeItemVM {
    final override val events: TileEvents = events
}
