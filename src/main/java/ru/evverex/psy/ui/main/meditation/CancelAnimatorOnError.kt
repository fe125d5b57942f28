/*
 * Cancels the held animator on any call and ignores the cause, including a null one.
 */
package ru.evverex.psy.ui.main.meditation

import android.animation.ObjectAnimator

internal class CancelAnimatorOnError(
    private val animator: ObjectAnimator,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        animator.cancel()
    }
}
