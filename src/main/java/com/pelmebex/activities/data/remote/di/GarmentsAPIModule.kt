/*
 * Supplies a Dagger binding for the product list API by building a Retrofit instance from an
 * injected base URL, OkHttp client and converter factory, then creating the interface proxy.
 */
package com.pelmebex.activities.data.remote.di

import com.pelmebex.activities.gallery.domain.GalleryService

import dagger.Module
import dagger.Provides

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object GarmentsAPIModule {

	@Provides
	internal fun provideGarmentsAPI(baseUrl: HttpUrl, client: OkHttpClient, factory: Converter.Factory): GalleryService.ProductListAPI =
			with(Retrofit.Builder()) {
				baseUrl(baseUrl)
				addConverterFactory(factory)
				// The OkHttpClient serves as the Call.Factory that runs every request of this API.
				callFactory(client)
				build()
			}.create(GalleryService.ProductListAPI::class.java)
}
