/*
 * Shows snackbars one at a time: each showSnackbar call takes the mutex, publishes its data in
 * currentSnackbarData, and suspends. It resumes when the host UI calls performAction or dismiss on
 * that data, and returns the matching SnackbarResult. Later callers wait on the mutex until the
 * current call finishes.
 */
package com.pelmebex.ui.foundation.snackbar

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 管理 [SnackbarHost] 展示snackbar，目前仅支持单个snackbar队列展示
 *
 * 显示snackbar就调用 [showSnackbar] 方法
 */
@Stable
class SnackbarHostState {


    /**
     * 用于锁住实际展示snackbar方法
     */
    private val mutex = Mutex()

    /**
     * 当前展示的 snackbar data
     */
    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        /**
         * The setter is private, so only showSnackbar can change this value. Because it is Compose
         * state, any composition that reads it updates when it changes.
         */
        private set

    /**
     * 展示 snackbar 对外暴露的展示方法
     * 由于使用的 suspendCancellableCoroutine，snackbar消失是一个回调函数，如果想拿到回调结果就得使用协程调用
     * @param title          文本
     * @param actionLabel    操作按钮文本，为空白时忽略
     * @param duration       多久消失
     * @param level          通知级别
     * @param icon           标题前展示的icon
     */
    suspend fun showSnackbar(
        title: String,
        subTitle: String? = null,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        level: SnackbarLevel = SnackbarLevel.Info,
        icon: SnackbarIcon = SnackbarIcon.None,
        testTag: String? = null,
        actionTestTag: String? = null,
        style: SnackbarStyle = SnackbarStyle.Regular
    ): SnackbarResult =
        mutex.withLock {
            // The finally block also runs when the waiting coroutine is cancelled, because
            // suspendCancellableCoroutine then throws a CancellationException. This means the host
            // never keeps showing data whose caller is gone.
            try {
                // withLock is inline, so this return leaves showSnackbar directly, and the lock is
                // released after finally. A blank actionLabel or subTitle becomes null, so "  " is
                // treated the same as no text.
                return suspendCancellableCoroutine { continuation ->
                    currentSnackbarData = SnackbarDataImpl(
                        title = title,
                        actionLabel = actionLabel?.takeIf { it.isNotBlank() },
                        duration = duration,
                        continuation = continuation,
                        subTitle = subTitle?.takeIf { it.isNotBlank() },
                        level = level,
                        icon = icon,
                        testTag = testTag,
                        actionTestTag = actionTestTag,
                        style = style
                    )
                }
            } finally {
                // This runs before the mutex is released, so the next caller's data never replaces
                // data that is still showing.
                currentSnackbarData = null
            }
        }

    /**
     * snackbar 数据类
     */
    private class SnackbarDataImpl(
        override val title: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration,
        private val continuation: CancellableContinuation<SnackbarResult>,
        override val subTitle: String?,
        override val level: SnackbarLevel = SnackbarLevel.Info,
        override val icon: SnackbarIcon = SnackbarIcon.None,
        override val testTag: String?,
        override val actionTestTag: String?,
        override val style: SnackbarStyle = SnackbarStyle.Regular
    ) : SnackbarData {

        override fun performAction() {
            // The isActive check makes later calls do nothing, since resuming a continuation twice
            // would throw. For example, performAction followed by dismiss returns only
            // ActionPerformed.
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            // This also does nothing once the caller has been cancelled or has already resumed.
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }

}
