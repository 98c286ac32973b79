package com.pelmebex.activities.domain.usecase

/**
 * Represents that the useCase doesn't need any parameters to be executed
 */
object NoParameter
