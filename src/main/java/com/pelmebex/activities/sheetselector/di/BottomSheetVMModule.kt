/*
 * Groups the view model declaration and instantiation modules so both are included together.
 */
package com.pelmebex.activities.sheetselector.di

import dagger.Module

@Module(
  includes = [
    BottomSheetVMInstantiatorModule::class,
    BottomSheetVMDeclarationModule::class,
  ],
)
interface BottomSheetVMModule
