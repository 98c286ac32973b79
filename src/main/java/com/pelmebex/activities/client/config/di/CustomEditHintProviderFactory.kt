/*
 * Contract for activities that supply their own search-field hint provider.
 */
package com.pelmebex.activities.client.config.di

import android.app.Activity
import com.pelmebex.core.presentation.toolbar.EditHintProvider

interface CustomEditHintProviderFactory {
  fun createProvider(activity: Activity): EditHintProvider
}
