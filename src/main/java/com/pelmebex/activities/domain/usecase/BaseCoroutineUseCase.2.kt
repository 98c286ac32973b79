package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend infix fun <Params, Type> BaseCoroutineUseCase<Params, Type>.await(params: Params): Either<FeatureError, Type> {
    // Returned unchanged if execute never invokes its callback before the launched job completes.
    var result: Either<FeatureError, Type> = Either.Left(unknownFeatureError)
    coroutineScope {
        launch {
            execute(params) { either -> result = either }
        }.join()
    }
    return result
}
