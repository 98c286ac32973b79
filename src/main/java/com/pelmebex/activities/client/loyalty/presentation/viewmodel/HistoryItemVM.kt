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
     * amount is 0 and its description is empty. The transaction's comment describes a present side.
     */
    private val operationNegative = transactionItemData.negativeOperation
    private val operationPositive = transactionItemData.positiveOperation
    val likesSpent = operationNegative?.amount ?: 0
    val likesEarned = operationPositive?.amount ?: 0
    val likesSpentDescription = operationNegative?.let { transactionItemData.comment } ?: ""
    val likesEarnedDescription = operationPositive?.let { transactionItemData.comment } ?: ""
    /**
     * The spent top margin is 17 when an earned operation exists, otherwise 8.
     */
    val topMarginSpent = if (operationPositive != null) 17 else 8

    override fun getItemType(): Int = R.layout.item_history

}
