/*
 * Placeholder selection used when no sheet item matches the requested id.
 */
package com.pelmebex.activities.sheetselector.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data object InvalidItem : BottomSheetItem("<this is an illegal id>")
