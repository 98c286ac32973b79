/*
 * Groups the instantiator binding and the provider module so that one include brings in both.
 */
package com.pelmebex.activities.visualsearch.di.presentation

import dagger.Module

@Module(
    includes = [
        VisualSearchVMDeclarationModule::class,
        VisualSearchVMInstantiatorModule::class
    ]
)
interface VisualSearchVMModule
