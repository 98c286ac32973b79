/*
 * Holds one shared composable lambda that renders CountryError with an empty callback and 24 dp
 * padding.
 */
package com.pelmebex.activities.client.choosecountry.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:classNaming")
object ComposableSingletons {

    //region Top Level Composable Properties
    object ContentKt {

        /**
         * It is a var, so it can be reassigned, and readers get whichever lambda is current.
         */
        internal var lambda_1: @Composable (() -> Unit) =
            @Composable {
                CountryError({}, Modifier.padding(24.dp))
            }
    }

    //endregion
}
