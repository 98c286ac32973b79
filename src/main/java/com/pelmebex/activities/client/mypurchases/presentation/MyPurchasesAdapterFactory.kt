/*
 * Supplies a new MyPurchasesAdapter on each create() call, as an injectable AdapterFactory for
 * purchase elements and their view models, and exposes the constant ADAPTER_KEY string.
 */
package com.pelmebex.activities.client.mypurchases.presentation

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElementVM
import com.pelmebex.activities.presentation.di.AdapterFactory
import javax.inject.Inject

class MyPurchasesAdapterFactory @Inject constructor() :
  AdapterFactory<MyPurchasesAdapter, MyPurchasesElement, MyPurchasesElementVM> {

  override fun create(): MyPurchasesAdapter {
    return MyPurchasesAdapter()
  }

  companion object {
    const val ADAPTER_KEY = "com.pelmebex.adapter-key.my-purchases-adapter"
  }

}
