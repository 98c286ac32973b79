/*
 * Combines the toolbar instantiator and declaration modules so that one include brings in both.
 */
package com.pelmebex.activities.presentation.home.di

import dagger.Module

@Module(includes = [ToolbarViewModelsInstantiator::class, ToolbarViewModelDeclarationModule::class])
interface ToolbarModule
