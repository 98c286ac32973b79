/*
 * Registers ChatbotComponentVM in Dagger's multibound ViewModel map, keyed by its class, so a
 * factory that reads that map can create it on request.
 */
package com.pelmebex.activities.client.moreoptions.presentation.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ChatbotComponentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChatbotComponentVM::class)
    fun bindChatbotComponentVM(impl: ChatbotComponentVM): ViewModel
}
