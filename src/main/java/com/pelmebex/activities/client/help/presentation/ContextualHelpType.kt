package com.pelmebex.activities.client.help.presentation

/**
 * Screens that offer contextual help; each one maps to its own FAQ list in the help repository.
 */
enum class ContextualHelpType {
    MyPurchases,
}
