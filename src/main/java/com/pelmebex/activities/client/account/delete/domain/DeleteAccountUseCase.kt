package com.pelmebex.activities.client.account.delete.domain

import com.pelmebex.activities.client.account.registry.domain.model.DeleteAccountResult
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * UseCase para eliminar la cuenta del usuario autenticado.
 *
 * Flujo:
 * 1. Obtiene el customerId del usuario actual desde UserRepository
 * 2. Llama a UserRepository.deleteAccount()
 * 3. Si éxito, ejecuta LogoutUseCase para limpiar la sesión
 * 4. Retorna el resultado de la eliminación
 */
internal class DeleteAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCase,
) {
    suspend operator fun invoke(password: String): Result<DeleteAccountResult> {
        // La cancelación de la corrutina se propaga; cualquier otro error se devuelve como fallo
        val result = try {
            // If the snapshot user is not a LoggedUser, the cast throws before deleteAccount is
            // called and is returned as a failure.
            val customerId = (userRepository.getSnapshotUser() as LoggedUser).customerId
            val deleteResult = userRepository.deleteAccount(
                customerId,
                password,
            )
            Result.success(deleteResult)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Solo hacer logout si la eliminación fue exitosa
        if (result.isSuccess && result.getOrNull() is DeleteAccountResult.Success) {
            // This call is outside the try, so an exception from logout reaches the caller instead
            // of becoming a failed Result.
            logoutUseCase()
        }

        return result
    }
}
