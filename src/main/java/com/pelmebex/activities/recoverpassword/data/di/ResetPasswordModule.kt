/*
 * Builds the Retrofit client for the password reset endpoints from the shop base URL, the shared
 * OkHttp client and the shared converter factory.
 */
package com.pelmebex.activities.recoverpassword.data.di

import com.pelmebex.activities.recoverpassword.data.remote.ResetPasswordApi
import com.pelmebex.core.network.di.ApiShopBaseUrl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.create

@Module
internal object ResetPasswordModule {
	/**
	 * Reusable lets Dagger keep the created API instance rather than rebuilding Retrofit for every
	 * injection.
	 */
	@Provides
	@Reusable
	fun provideResetPasswordApi(
		@ApiShopBaseUrl baseUrl: HttpUrl,
		okHttpClient: OkHttpClient,
		converter: Converter.Factory,
	): ResetPasswordApi =
		Retrofit
			.Builder()
			.baseUrl(baseUrl)
			.addConverterFactory(converter)
			.client(okHttpClient)
			.build()
			.create()
}
