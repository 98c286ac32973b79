package com.pelmebex.core.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ResultTokens allow for filtering responses to intents by the request code they were started with.
 *
 * @property requestCode the requestCode that results are matched against
 */
@Parcelize
data class ResultToken(private val requestCode: Int) : Parcelable {
  /**
   * Matches only when the code equals the one given at construction, exactly.
   */
  fun shouldRespondTo(requestCode: Int): Boolean {
    return this.requestCode == requestCode
  }
}
