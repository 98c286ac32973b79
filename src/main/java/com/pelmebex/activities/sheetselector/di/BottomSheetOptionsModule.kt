/*
 * Supplies the bottom sheet's options, built from the injected fragment's arguments through
 * ExtrasBundleProvider's fragment-args initializer.
 */
package com.pelmebex.activities.sheetselector.di

import androidx.fragment.app.Fragment
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions
import com.pelmebex.core.util.ExtrasBundleProvider
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides

@Module
class BottomSheetOptionsModule {

  /**
   * The binding has no scope, so Dagger runs this on every request and each consumer gets a new
   * BottomSheetOptions.
   */
  @Provides
  fun provideOptions(
    fragment: Fragment,
    settingsRepository: SettingsRepository,
    userRepository: UserRepository,
  ): BottomSheetOptions = BottomSheetOptions(
    ExtrasBundleProvider.fragmentArgsInitializer(fragment),
  )
}
