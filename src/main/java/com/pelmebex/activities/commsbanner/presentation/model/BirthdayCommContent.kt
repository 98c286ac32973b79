package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm

/**
 * Class containing Birthday Content data
 */
data class BirthdayCommContent(
  override val comm: Comm,
  val expirationDateText: String,
  val currencyCode: String
) : CommContent(comm)
