package com.pelmebex.activities.customer.data

import com.pelmebex.core.client.preferences.datastore.UserSchema

/**
 * Adapts a plain `(UserSchema) -> UserSchema` transform into the
 * `suspend (UserSchema) -> UserSchema` signature.
 *
 * @param receiver the transform applied to the current schema.
 */
internal class UpdateUserSuspendAdapter(
    private val receiver: (UserSchema) -> UserSchema,
) : suspend (UserSchema) -> UserSchema {

    /**
     * The wrapped transform runs synchronously, so this call never suspends.
     */
    override suspend fun invoke(schema: UserSchema): UserSchema {
        // Exceptions from the receiver pass straight through to the caller.
        return receiver(schema)
    }
}
