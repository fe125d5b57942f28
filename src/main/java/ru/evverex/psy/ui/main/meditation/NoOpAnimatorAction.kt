package ru.evverex.psy.ui.main.meditation

import android.animation.Animator

// Default repeat callback for awaiting an animator: does nothing.
internal object NoOpAnimatorAction : (Animator) -> Unit {
    /**
     * One shared instance serves every await that has no repeat callback.
     */
    override fun invoke(animator: Animator) = Unit
}
