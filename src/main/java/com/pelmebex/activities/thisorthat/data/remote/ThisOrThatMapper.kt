/*
 * Turns network responses into domain entities, tagging each step's products with their side,
 * Option.LEFT or Option.RIGHT.
 */
package com.pelmebex.activities.thisorthat.data.remote

import com.pelmebex.activities.thisorthat.domain.entity.Option
import com.pelmebex.activities.thisorthat.domain.entity.ProductOption
import com.pelmebex.activities.thisorthat.domain.entity.Step
import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat

fun StepResponse.toStep(): Step = Step(
    id = id,
    title = title,
    left = left.toProduct(Option.LEFT),
    right = right.toProduct(Option.RIGHT)
)

fun ProductResponse.toProduct(option: Option): ProductOption = ProductOption(
    imagePath = imagePath,
    ref = ref,
    color = color,
    score = score,
    option = option
)

/**
 * Returned as a function so the repository can take it as its mapper. Step order is kept, and an
 * empty steps list maps to an empty list.
 */
fun mapThisOrThat(): (ThisOrThatResponse) -> ThisOrThat = { response ->
    ThisOrThat(
        id = response.id,
        contentType = response.contentType,
        steps = response.steps.map { it.toStep() }
    )
}
