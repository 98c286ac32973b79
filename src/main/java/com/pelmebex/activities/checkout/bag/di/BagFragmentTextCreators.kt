/*
 * Binds DefaultPurchaseConditionsTextCreator as the PurchaseConditionsTextCreator, so anything
 * that injects the interface gets the default text creator for purchase conditions.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.PurchaseConditionsTextCreator
import com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.impl.DefaultPurchaseConditionsTextCreator

import dagger.Binds
import dagger.Module

@Module
interface BagFragmentTextCreators {

    @Binds
    fun bindPurchaseConditionsTextCreator (
        impl: DefaultPurchaseConditionsTextCreator
    ): PurchaseConditionsTextCreator

}
