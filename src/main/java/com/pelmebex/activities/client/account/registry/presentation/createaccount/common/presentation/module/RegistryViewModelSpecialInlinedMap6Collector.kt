/*
 * Converts each upstream value into a single DateFieldState and forwards it to the wrapped
 * collector. The view model and the config together build the validate value, and the config alone
 * supplies the legal age flag.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.date.DateFieldState
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialInlinedMap6Collector<T>(private val collector: FlowCollector<DateFieldState>, private val model: RegistryViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // T is not checked by the compiler, so a value that is not a CreateAccountFormConfig
        // throws ClassCastException here and ends the collection.
        val it = value as CreateAccountFormConfig
        collector.emit(
            DateFieldState(
            validate = RegistryViewModelBirhtdayFieldFlow11(model, it),
            legalAge18Required = it.birthdayField.legalAge18Required
        )
      )

    }

}
