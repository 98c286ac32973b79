/*
 * Fragment showing a recoverable request error for a code passed in its arguments, with retry
 * handed to the hosting BaseActivity. newInstance stores the code, onCreate reads it back and
 * creates a RecoverableErrorVM wired to the recovery delegate, and onCreateView binds that view
 * model and picks its error state. The view model lives as long as the fragment; the binding lives
 * only as long as its view.
 */
package com.pelmebex.activities.presentation.fragments.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelmebex.activities.binding.RequestErrorBinding;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM;
import com.pelmebex.activities.presentation.fragments.BaseFragment;

public class RequestErrorFragment extends BaseFragment {

    private static final String CODE_TAG = "no_connection_code";
    private static final int RC_ERROR = 1;

    private RequestErrorBinding mBinding;
    private RecoverableErrorVM mVM;

    private BaseActivity mBaseActivity;

    private int errorCode;

    public static RequestErrorFragment newInstance(int code) {
        RequestErrorFragment fragment = new RequestErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CODE_TAG, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            // Any other host fails here with IllegalArgumentException, before any view exists.
            mBaseActivity = (BaseActivity) context;
        } else {
            throw new IllegalArgumentException(context.toString() + " must implement BaseActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        errorCode = getArguments().getInt(CODE_TAG);
        mVM = new RecoverableErrorVM(false);
        mVM.setRecoveryDelegate(mRecoveryDelegate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
        // Clearing and dropping the binding keeps the fragment, whose view model lives on, from
        // holding the old view.
        mBinding.setModel(null);
        mBinding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = RequestErrorBinding.inflate(inflater, container, false, bindingComponent());
        mBinding.setModel(mVM);
        // Makes the host window pan rather than resize when the soft keyboard opens.
        mBaseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setErrorMessage(errorCode);
        return mBinding.getRoot();
    }

    private void setErrorMessage(int code) {
        // Only 400, 404 and 500 keep their own state; any other code, e.g. 503 or 0, becomes state
        // 1.
        if (code == 400 || code == 404 || code == 500) {
            mVM.setErrorState(code);
        } else {
            mVM.setErrorState(1);
        }
    }

    private final RecoverableErrorVM.RecoveryDelegate mRecoveryDelegate = new RecoverableErrorVM.RecoveryDelegate() {
        @Override
        public boolean tryResolveError(View view, int requestCode) {
            // Returns true once the activity's retry has run and false if no activity is set;
            // requestCode is ignored.
            if (mBaseActivity != null) {
                mBaseActivity.onRetryPressed();
                return true;
            } else return false;
        }
    };
}
