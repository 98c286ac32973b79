package com.pelmebex.activities.domain.usecase

/**
 * In certain cases it makes sense to make a UseCase without any return value.
 *
 * For an instance, when a UseCase is responsible for saving something in the DB.
 *
 * In order to be able to declare a UseCase without a real return value, we can
 * define a [NoResult] object and use it as a return value type.
 */
object NoResult
