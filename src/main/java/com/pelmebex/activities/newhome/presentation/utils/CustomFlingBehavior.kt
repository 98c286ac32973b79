/*
 * Drives a fling frame by frame. Each frame scrolls by the remaining velocity times the frame
 * time, then multiplies the velocity by a friction factor that drifts from 0.98 toward 0.94 as
 * speed falls. It ends when speed is 150 px/s or less, or when a scroll is not fully consumed. The
 * starting velocity is kept in a field so that each frame's friction is measured against it.
 */
package com.pelmebex.activities.newhome.presentation.utils

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

private class CustomFlingBehavior : FlingBehavior {

    private var flingInitialVelocity = 0f

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Velocities of 1 or less skip the fling and are returned as unconsumed.
        if (abs(initialVelocity) > 1f) {
            flingInitialVelocity = initialVelocity
            // The first frame only sets the time baseline, so scrolling starts on the next frame.
            val lastTime = withFrameNanos { it }

            // 递归处理惯性逻辑
            return performFlingRecursive(initialVelocity, lastTime)
        }
        return initialVelocity
    }

    private suspend fun ScrollScope.performFlingRecursive(velocityLeft: Float, lastTime: Long): Float {
        if (abs(velocityLeft) <= MIN_VELOCITY_LEFT) {
            return velocityLeft // 结束递归，返回剩余速度
        }

        // For example, 3000 px/s over a 16 ms frame scrolls 48 px.
        val currentFrameTime = withFrameNanos { it } // 获取当前帧的纳秒时间

        // 计算滚动距离（纳秒换算为秒）
        val consumedDistance = (currentFrameTime - lastTime) * velocityLeft / 1_000_000_000f

        // 应用滚动并获取消耗的距离
        val actualConsumed = scrollBy(consumedDistance)

        // 按摩擦系数调整剩余速度
        val updatedVelocityLeft = velocityLeft * frictionFactor(velocityLeft, initialVelocity = flingInitialVelocity)

        // 滚动距离未被完全消耗（已到边界），停止
        if (abs(consumedDistance - actualConsumed) > 0.5f) {
            // Returning 0 reports no leftover velocity once the scroll hits an edge.
            return 0f
        }

        // 递归调用，处理下一帧
        return performFlingRecursive(updatedVelocityLeft, currentFrameTime)
    }

    // 根据剩余速度调整摩擦系数
    private fun frictionFactor(velocityLeft: Float, initialVelocity: Float): Float {
        // 摩擦系数随剩余速度与初始速度之比线性变化
        val factorRange = INITIAL_FRICTION - FINAL_FRICTION
        // The ratio starts at 1 and shrinks as the speed drops, so each frame keeps between
        // 0.98 and 0.94 of the speed.
        val speedRatio = abs(velocityLeft) / abs(initialVelocity)
        return FINAL_FRICTION + factorRange * speedRatio
    }

}

private const val INITIAL_FRICTION = 0.98f // 初始摩擦系数，接近1以减少初期衰减
private const val FINAL_FRICTION = 0.94f // 最终摩擦系数，小于初始值，使速度更快衰减
private const val MIN_VELOCITY_LEFT = 150f // 最小剩余速度，不高于此速度则停止

@Composable
fun rememberCustomFlingBehavior(): FlingBehavior {
    // remember keeps one instance per call site across recompositions.
    return remember { CustomFlingBehavior() }
}
