/*
 * Dagger module for the chatbot stack. It builds a Retrofit ChatbotApi from the shared OkHttp
 * client and converter factory. It then passes that API, with the settings and labels
 * dependencies, into ChatbotDataRepository, which is exposed as ChatbotRepository.
 */
package com.pelmebex.activities.search.chatbot.di

import com.pelmebex.activities.search.chatbot.data.ChatbotDataRepository
import com.pelmebex.activities.search.chatbot.data.remote.ChatbotApi
import com.pelmebex.activities.search.chatbot.domain.ChatbotRepository
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object ChatbotModule {

    /**
     * Must end with a slash, or Retrofit rejects it as a base URL.
     */
    private const val BASE_URL = "https://api.service.example/"

    @Provides
    @Reusable
    fun provideChatbotService(
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): ChatbotApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()

        return retrofit.create(ChatbotApi::class.java)
    }

    /**
     * Unscoped, so each injection creates a new repository.
     */
    @Provides
    fun provideChatbotRepository(
        service: ChatbotApi,
        settingsRepository: SettingsRepository,
        labelsApi: LabelsApi
    ): ChatbotRepository {
        return ChatbotDataRepository(
            service,
            settingsRepository,
            labelsApi
        )
    }
}
