/*
 * Mobile phone field config, holding its validation regex and maximum input length.
 */
package com.pelmebex.activities.client.config.domain.model

data class MobileField(
  override val regex: String,
  override val maxLength: Int
) : PhoneFieldConfig
