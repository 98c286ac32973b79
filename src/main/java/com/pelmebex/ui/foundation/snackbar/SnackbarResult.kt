package com.pelmebex.ui.foundation.snackbar

/**
 * [SnackbarHostState.showSnackbar] 的返回结果
 * 可以在 suspend 函数调用者中使用（suspend函数中将函数调用回调结果再拦截处理）
 */
public enum class SnackbarResult {
    /**
     * Dismissed comes from dismiss() and ActionPerformed from performAction(). Whichever is called
     * first is the result.
     */
    Dismissed,
    ActionPerformed
}
