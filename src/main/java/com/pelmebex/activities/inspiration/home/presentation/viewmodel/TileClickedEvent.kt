/*
 * Carries the clicked tile's content with two callbacks from its creator, so receivers can
 * navigate or report an open-state change without holding a reference to the tile.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.pelmebex.activities.inspiration.home.domain.model.TileContent

class TileClickedEvent(
  val content: TileContent,
  private val onTileOpenStateChanged: (Boolean) -> Unit,
  private val onNavigateRequested: () -> Unit
)  {
  enum class TileClickLocation {
    Image, Button
  }

  fun navigateToTileDestination() = onNavigateRequested()
  fun dispatchTileOpenStatusUpdated(newOpenState: Boolean) = onTileOpenStateChanged(newOpenState)
}
