package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import java.util.Date
import javax.inject.Inject

class HistoryItemVM @Inject constructor(
        val transactionItemData: Transaction
) : CardVM {

    val historyDate = Date(transactionItemData.startDate)
    val mangoIcon = R.drawable.ic_mango
    /**
     * Only the first negative and first positive operations are used. If a side is missing, its
     * amount is 0 and its description is empty.
     */
    private val operationNegative = transactionItemData.operations.firstOrNull { it.amount < 0 }
    private val operationPositive = transactionItemData.operations.firstOrNull { it.amount > 0 }
    val likesSpent = operationNegative?.amount ?: 0
    val likesEarned = operationPositive?.amount ?: 0
    val likesSpentDescription = operationNegative?.description ?: ""
    val likesEarnedDescription = operationPositive?.description ?: ""
    /**
     * The spent top margin is 17 when an earned operation exists, otherwise 8.
     */
    val topMarginSpent = if (operationPositive != null) 17 else 8

    override fun getItemType(): Int = R.layout.item_history

}
