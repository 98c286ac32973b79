/*
 * Welcome banner content: the comm, its preformatted expiration date and the settings' loyalty
 * flag.
 */
package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm

data class WelcomeCommContent(
    override val comm: Comm,
    val expirationDateText: String,
    val isLoyalty: Boolean
) : CommContent(comm)
