package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm

/**
 * Class containing Available Likes Content data
 */
data class AvailableLikesCommContent(
  override val comm: Comm,
  val likesAmount: String,
  val username: String?,
) : CommContent(comm)
