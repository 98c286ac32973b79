/*
 * Supplies Dagger with the domain RecoverPasswordRepository, backed by the e-mail implementation
 * built from the settings repository and the reset API.
 */
package com.pelmebex.activities.recoverpassword.data.di

import com.pelmebex.activities.recoverpassword.data.EmailResetPasswordRepository
import com.pelmebex.activities.recoverpassword.data.remote.ResetPasswordApi
import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository
import com.pelmebex.settings.domain.SettingsRepository

import dagger.Module
import dagger.Provides

@Module
internal object RepositoryModule {
	@Provides
	fun provideRecoverPasswordRepository(
		resetPasswordApi: ResetPasswordApi,
		settingsRepository: SettingsRepository,
	): RecoverPasswordRepository {
		// The constructor takes settings first and the API second, the reverse of this provider's
		// parameter order.
		return EmailResetPasswordRepository(settingsRepository, resetPasswordApi)
	}
}
