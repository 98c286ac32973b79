package com.pelmebex.activities.customer.data

import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.client.preferences.datastore.domain.toUserModel

/**
 * Maps the stored [UserSchema] to the domain [User] model.
 */
internal class ToUserModelTransform : suspend (UserSchema) -> User {

    /**
     * Keeps the mapping in suspend form so it matches the other schema transforms.
     */
    override suspend fun invoke(schema: UserSchema): User {
        return schema.toUserModel()
    }
}
