/*
 * Wraps each string as constant text and joins them into one Compound, separated by a space by
 * default.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.join

internal fun List<String>.join(separator: String = " "): Compound = map(Simple::ConstantText).join(separator)
