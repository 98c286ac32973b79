/*
 * Converts raw FAQ responses into domain FaqDetail and FaqElement values.
 */
@file:JvmName("FaqResponseKt")

package com.pelmebex.activities.client.help.data.model

import com.pelmebex.activities.client.help.domain.model.FaqDetail
import com.pelmebex.activities.client.help.domain.model.FaqElement
import com.pelmebex.activities.client.help.domain.model.FaqElementType

/**
 * A questionId of myPurchasesHelp becomes my-purchases-help, but getURLPath becomes get-urlpath
 * because runs of capitals are not split.
 */
fun FaqResponse.toFaqDetail() = FaqDetail(title, content.map { it.toFaqElement() }, questionId.toKebabCase(), categoryId)

/**
 * Only the exact tag LIST yields LIST; any other value, even list, becomes TEXT.
 */
fun FaqElementResponse.toFaqElement() = FaqElement(
    type = if (type == "LIST") FaqElementType.LIST else FaqElementType.TEXT,
    items = items,
)

/**
 * Convierte el id de camelCase a kebab case y lo pasa a minúsculas.
 */
private fun String.toKebabCase(): String = replace(Regex("([a-z])([A-Z])"), "$1-$2").lowercase()
