/*
 * Builds a suspend schema transform that returns a copy of the given UserSchema whose
 * contactability is rebuilt from the flag passed at construction.
 */
package com.pelmebex.activities.customer.data

import com.pelmebex.core.client.preferences.datastore.Contactability
import com.pelmebex.core.client.preferences.datastore.UserSchema

/**
 * Updates the contactability flag on an existing [UserSchema].
 */
internal class UpdateContactabilityTransform(
    private val contactable: Boolean,
) : suspend (UserSchema) -> UserSchema {

    override suspend fun invoke(schema: UserSchema): UserSchema {
        return schema.copy(
            contactability = Contactability(contactable),
        )
    }
}
