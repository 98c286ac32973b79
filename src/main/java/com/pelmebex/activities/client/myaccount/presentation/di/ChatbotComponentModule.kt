package com.pelmebex.activities.client.myaccount.presentation.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ChatbotComponentModule {

    /**
     * Adds ChatbotComponentVM to the multibound ViewModel map.
     */
    @Binds
    @IntoMap
    fun bindChatbotComponentVM(impl: ChatbotComponentVM): ViewModel
}
