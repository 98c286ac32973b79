/*
 * Banner content that carries only its comm, with no formatted fields.
 */
package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm

data class CreateAccountWelcomeCommContent(
    override val comm: Comm
) : CommContent(comm)
