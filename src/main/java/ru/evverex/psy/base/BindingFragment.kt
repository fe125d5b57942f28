/*
 * Base fragment that inflates its view binding through the constructor-supplied function and holds
 * it only between onCreateView and onDestroyView. It also adds a slide-and-dim transition.
 * Subclasses that override onViewCreated must call super to keep the tap-to-hide-keyboard
 * listener.
 */
package ru.evverex.psy.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.evverex.psy.utils.hideKeyboardExt

abstract class BindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    protected var _viewBinding: VB? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when the
     * field is null.
     */
    val binding get() = checkNotNull(_viewBinding)

    /**
     * The binding, or null outside the view's lifetime.
     */
    val bindingOrNull get() = _viewBinding


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the root that no child consumes hides the soft keyboard.
        view.setOnClickListener {
           it.hideKeyboardExt()
        }
    }

    fun showDialogBase(
        msg: String,
        textPositiveBtn: String,
        textNegativeBtn: String,
        clickPositive: ()-> Unit,
        clickNegative: ()-> Unit
    ){
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(msg)
        builder.setPositiveButton(textPositiveBtn) { _, _ ->
            clickPositive()
        }
        builder.setNegativeButton(textNegativeBtn) { _, _ ->
            clickNegative()
        }
        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets a back-stack fragment outlive its view without
        // holding the view tree.
        _viewBinding = null
    }

    /**
     * transit is ignored, and nextAnim is only compared with 0, so any custom animation resource
     * selects the pop pair instead of being loaded.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val interpolator = AccelerateDecelerateInterpolator()
        //часть анимации при входе/выходе новое окно на весь экран и закрывающееся оставляющее часть
        return if (nextAnim == 0) {
            if (enter) {
                // анимация входа на весь экран нового фрагемента
                //добавляем z-offset фрагменту,
                // вставляем анимацию, убираем z-offset
                val animSet = AnimatorSet()
                // The zero-length steps raise translationZ to 1 only while sliding, so the view
                // draws above the fragment beneath, then reset it to 0.
                animSet.playSequentially(
                    ObjectAnimator.ofFloat(requireView(), View.TRANSLATION_Z, 0f, 1f).apply {
                        duration = 0
                    },
                    ObjectAnimator.ofFloat(requireView(), TRANSLATE_FRACTION_X, 1f, 0f).apply {
                        duration = 400
                        this.interpolator = interpolator
                    },
                    ObjectAnimator.ofFloat(requireView(), View.TRANSLATION_Z, 1f, 0f).apply {
                        duration = 0
                    }
                )
                animSet
            } else {
                // анимация для ухода с экрана(не в правуб часть экрна),то есть затемнения
                //затемнение слоя предыдущего
                ObjectAnimator.ofFloat(requireView(), View.ALPHA, 1f, 0.7f).apply {
                    // The covered fragment stays put and fades to 70 percent opacity.
                    duration = 400
                    this.interpolator = interpolator
                }

            }
        } else {
            //анимация для предыдущего слоя
            if (enter) {
                //востановление(удаление ноного фрагмента со стека) когда закрываетя и слой под ним
                //осветляется
                ObjectAnimator.ofFloat(requireView(), View.ALPHA, 0.7f, 1f).apply {
                    duration = 400
                    this.interpolator = interpolator
                }
            } else {
                //сдвиг фрагмента за правый край экрана
                ObjectAnimator.ofFloat(requireView(), TRANSLATE_FRACTION_X, 0f, 1f).apply {
                    // The leaving fragment slides right by one full width, mirroring the entry
                    // slide.
                    duration = 400
                    this.interpolator = interpolator
                }
            }
        }
    }
}
