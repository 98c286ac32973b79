package com.pelmebex.activities.core.analytic

/**
 * Represents an instance of an analytic scope specific to the location page.
 */
interface LocationScope : ManagedScope {
  /**
   * A null category removes the family dimension instead of storing null.
   */
  fun setCategory(category: String?)
}
