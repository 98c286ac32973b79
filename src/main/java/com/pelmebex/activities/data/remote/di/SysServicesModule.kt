/*
 * Supplies a Dagger binding for SysService, with the Retrofit instance built through a helper
 * extension, not directly, and the base URL chosen by the SysServicesBaseUrl qualifier.
 */
package com.pelmebex.activities.data.remote.di

import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper
import com.pelmebex.activities.data.di.createRetrofitForOlderAPIs
import com.pelmebex.activities.data.remote.SysService
import com.pelmebex.activities.di.module.SysServicesBaseUrl

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter

@Module
object SysServicesModule {

	/**
	 * The qualifier makes Dagger inject the HttpUrl bound under that annotation rather than an
	 * unqualified HttpUrl.
	 */
	@Provides
	internal fun provideSysService(@SysServicesBaseUrl baseUrl: HttpUrl, client: OkHttpClient, factory: Converter.Factory, servicesModuleHelper: NetworkingServicesModuleHelper): SysService =
		servicesModuleHelper
		.createRetrofitForOlderAPIs(baseUrl, client, factory)
			.create(SysService::class.java)
}
