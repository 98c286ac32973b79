/*
 * Sealed contract for phone fields, exposing a regex pattern and a length cap.
 */
package com.pelmebex.activities.client.config.domain.model

sealed interface PhoneFieldConfig {
  val regex: String
  val maxLength: Int
}
