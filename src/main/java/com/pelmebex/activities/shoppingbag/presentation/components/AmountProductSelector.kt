/*
 * Renders a stateless quantity stepper in a row: a minus button, the current amount and a plus
 * button, centred vertically with 10 dp gaps. Taps go straight to onReduce and onIncrement, and
 * the shown number changes only when the caller passes a new amount.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton

@Composable
fun AmountProductSelector(
    amount: Int,
    modifier: Modifier = Modifier,
    onIncrement: () -> Unit,
    onReduce: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = modifier
    ) {
        // Nothing here blocks a reduce tap at low amounts, so any lower bound must be enforced by
        // the caller.
        IconButton(
            icon = R.drawable.ic_reduce_item,
            onClick = onReduce,
            modifier = Modifier.bagItemTestTag("quantitySelector.minus")
        )
        Text(
            text = amount.toString(),
            modifier = Modifier.bagItemTestTag("productCard.quantity")
        )
        IconButton(
            icon = R.drawable.ic_increment_item,
            onClick = onIncrement,
            modifier = Modifier.bagItemTestTag("quantitySelector.plus")
        )
    }
}
