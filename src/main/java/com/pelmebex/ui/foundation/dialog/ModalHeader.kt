package com.pelmebex.ui.foundation.dialog

/**
 * Data class, so headers with equal title and subTitle compare equal.
 */
data class ModalHeader(
    val title: String,
    val subTitle: String? = null
)
