// Stand-in for Google Pay's activity result contracts (com.google.android.gms:play-services-wallet).
// GetPaymentDataResult answers from the finished task itself, without starting an activity: its
// result on success, else the failure's status.
package com.google.android.gms.wallet.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {

    private TaskResultContracts() {
    }

    public static class GetPaymentDataResult
            extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        public GetPaymentDataResult() {
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            return new SynchronousResult<>(toResult(input));
        }

        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            // Never reached: getSynchronousResult answers every task.
            throw new UnsupportedOperationException("Google Pay is not available");
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            // Every activity result maps to INTERNAL_ERROR with no payment data here, whatever its
            // code or intent; the library reads the outcome from them.
            return new ApiTaskResult<>(null, new Status(CommonStatusCodes.INTERNAL_ERROR));
        }

        private static ApiTaskResult<PaymentData> toResult(Task<PaymentData> task) {
            if (!task.isComplete()) {
                return new ApiTaskResult<>(null, new Status(CommonStatusCodes.INTERNAL_ERROR));
            }
            if (task.isCanceled()) {
                return new ApiTaskResult<>(null, new Status(CommonStatusCodes.CANCELED));
            }
            if (task.isSuccessful()) {
                return new ApiTaskResult<>(task.getResult(), new Status(CommonStatusCodes.SUCCESS));
            }
            Exception failure = task.getException();
            Status status = failure instanceof ApiException
                    ? ((ApiException) failure).getStatus()
                    : new Status(CommonStatusCodes.INTERNAL_ERROR);
            return new ApiTaskResult<>(null, status);
        }
    }
}
