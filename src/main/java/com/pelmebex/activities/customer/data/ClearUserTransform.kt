package com.pelmebex.activities.customer.data

import com.pelmebex.core.client.preferences.datastore.UserSchema

/**
 * Converts any [UserSchema] into a fully-cleared default instance.
 */
internal class ClearUserTransform : suspend (UserSchema) -> UserSchema {
    /**
     * The incoming schema is ignored, so every stored field is reset to its default.
     */
    override suspend fun invoke(schema: UserSchema): UserSchema = UserSchema()
}
