package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm

/**
 * Class containing Birthday Request Content data
 */
data class BirthdayRequestCommContent(
  override val comm: Comm,
  val likes: String
) : CommContent(comm)
