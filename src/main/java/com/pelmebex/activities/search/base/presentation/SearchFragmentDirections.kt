/*
 * Provides a single argument-free navigation action to the newsletter subscription destination. It
 * is reached only through the companion, because the constructor is private.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelmebex.activities.R

class SearchFragmentDirections private constructor() {
  companion object {
    fun toNewsletterSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.toNewsletterSubscription)
  }
}
