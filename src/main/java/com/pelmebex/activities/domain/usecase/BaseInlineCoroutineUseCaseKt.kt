/*
 * Extension functions that bridge inline coroutine use cases to RxJava Singles, and add
 * parameterless calls for use cases whose parameter type is Unit.
 */
@file:JvmName("BaseInlineCoroutineUseCaseKt")

package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.MangoErrorException
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

fun <ParamType : Any, ResultType : Any> BaseInlineCoroutineUseCase<ParamType, ResultType>.asRxSingle(params:
                                                                                         ParamType):
        Single<ResultType> = rxSingle {
    // A Left result is thrown as MangoErrorException, so the Single ends in an error; a Right
    // result becomes its success value.
    when (val either = this@asRxSingle.execute(params)) {
        is Either.Left -> throw MangoErrorException(either.a as MangoError)
        is Either.Right -> either.b
    }
}

suspend fun <ResultType> BaseInlineCoroutineUseCase<Unit, ResultType>.execute(): Either<FeatureError, ResultType> {
    // Using Unit type as parameter
    return this.execute(Unit)
}

/**
 * Passes Unit through to the parameterized asRxSingle.
 */
fun <ResultType : Any> BaseInlineCoroutineUseCase<Unit, ResultType>.asRxSingle(): Single<ResultType> {
    return this.asRxSingle(Unit)
}
