/*
 * Declares the title and subtitle that implementing tiles expose, both as Simple values.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

interface TileBasics {
    val title: Simple
    val subtitle: Simple
}
