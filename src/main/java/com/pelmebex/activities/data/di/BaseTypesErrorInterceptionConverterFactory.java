/*
 * Wraps another Retrofit converter factory so that each decoded response body is checked for an
 * API-level failure before it reaches the caller. Response converters from the delegate are
 * wrapped in InterceptConverter, which converts first and then inspects the result by type. When
 * the body reports an error, it throws ApiError. Request converters are returned from the delegate
 * unchanged.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.checkout.bag.data.model.BaseBagResponse;
import com.pelmebex.activities.data.remote.responses.BaseJSONResponse;
import com.pelmebex.activities.data.remote.responses.BaseResponse;
import com.pelmebex.activities.data.remote.responses.BaseXMLResponse;
import com.pelmebex.core.network.ApiError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BaseTypesErrorInterceptionConverterFactory extends Converter.Factory {

    @SuppressWarnings("NullableProblems")
    private final Converter.Factory mDelegate;

    public BaseTypesErrorInterceptionConverterFactory(Converter.Factory delegate) {
        mDelegate = delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> delegateConverter = mDelegate.responseBodyConverter(type, annotations, retrofit);
        // A null from the delegate means it cannot handle this type. Returning null lets Retrofit
        // try the next converter factory, so a null must not be wrapped.
        return delegateConverter != null ? new InterceptConverter<>(delegateConverter) : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mDelegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    //region private class
    private static class InterceptConverter<F, T> implements Converter<F, T> {
        /**
         * Code given to ApiError for body types that report only an error flag or message and no
         * numeric status.
         */
        public static final int UNKNOWN_ERROR = -1;

        @SuppressWarnings("NullableProblems")
        private final Converter<F, T> mDelegate;

        public InterceptConverter(Converter<F, T> delegate) {
            mDelegate = delegate;
        }

        @Override
        public T convert(F value) throws IOException {
            T convertedValue = mDelegate.convert(value);
            // The check runs after a full parse. Because checkApiErrors declares no checked
            // exception, ApiError propagates out of convert to the call's caller, and no value is
            // returned.
            checkApiErrors(convertedValue);
            return convertedValue;
        }

        @SuppressWarnings("WeakerAccess")
        private void checkApiErrors(T convertedValue) {
            // Order matters because the first matching instanceof wins: a type that extends more
            // than one of these bases is judged only by the earliest branch. Values of any other
            // type, and null, pass through unchecked.
            if (convertedValue instanceof BaseXMLResponse) {
                BaseXMLResponse baseXMLResponse = (BaseXMLResponse) convertedValue;
                // For XML bodies, both 200 and 226 count as success. Any other code, for example
                // 404, becomes an ApiError carrying that code.
                if (baseXMLResponse.getCode() != 200 && baseXMLResponse.getCode() != 226) {
                    throw new ApiError(baseXMLResponse.getMessage(), baseXMLResponse.getCode());
                }
            } else if (convertedValue instanceof BaseBagResponse) {
                BaseBagResponse baseBagResponse = (BaseBagResponse) convertedValue;
                if (baseBagResponse.getCode() != 200) {
                    throw new ApiError(baseBagResponse.getMessage(), baseBagResponse.getCode());
                }
            } else if (convertedValue instanceof BaseJSONResponse) {
                BaseJSONResponse baseJSONResponse = (BaseJSONResponse)convertedValue;
                if (baseJSONResponse.hasError()) {
                    throw new ApiError(baseJSONResponse.getErrorMessage(), UNKNOWN_ERROR);
                }
            } else if (convertedValue instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse)convertedValue;
                if (!baseResponse.isSuccess()) {
                    throw new ApiError(baseResponse.getMessage(), UNKNOWN_ERROR);
                }
            }
        }
    }
    //endregion
}
