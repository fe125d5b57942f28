/*
 * Suspends a coroutine until an Animator ends, then resumes it; repeats go to onRepeat, and start
 * and cancel are ignored.
 */
package ru.evverex.psy.ui.main.meditation

import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AwaitAnimatorListener(
    private val onRepeat: (Animator) -> Unit,
    private val continuation: CancellableContinuation<Unit>,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)

    override fun onAnimationEnd(animation: Animator) = continuation.resume(Unit)

    /**
     * Android also calls onAnimationEnd after a cancel, and that resumes the continuation.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
