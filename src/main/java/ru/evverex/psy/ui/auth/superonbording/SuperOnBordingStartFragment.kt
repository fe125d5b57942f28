/*
 * Shows a three-page onboarding carousel in a ViewPager2, then hands off to
 * SuperOnBordingStepFirstFragment. The host builds the page data and gives it to a
 * FragmentStateAdapter. Each page fragment fades and slides its image, title and description in
 * and out, and a page transformer adds a cross-fade with parallax while swiping. Selecting a page
 * updates the button label and, after a short delay, plays that page's enter animation. The button
 * first plays the current page's exit animation and then either advances the pager or replaces the
 * host on the last page, with isNavigating blocking clicks in between.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSuperOnBordingStartBinding
import ru.evverex.psy.utils.replaceFragment

class SuperOnBordingStartFragment : BindingFragment<FragmentSuperOnBordingStartBinding>(
        FragmentSuperOnBordingStartBinding::inflate
){

    /**
     * Created in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists; the click handler and triggerPageAnimation reach page fragments through it.
     */
    private var adapter: OnboardingAdapter? = null
    /**
     * Lazy because getString needs an attached context; it is first read when the adapter is built
     * in onViewCreated. Its size drives both the item count and the last-page checks, e.g. size 3
     * makes index 2 the last page.
     */
    private val pages by lazy {
        listOf(
                OnboardingPage(
                        imageRes = R.drawable.super_cat_phone,
                        title = getString(R.string.super_onbording_page1_title),
                        description = getString(R.string.super_onbording_page1_description)
                ),
                OnboardingPage(
                        imageRes = R.drawable.super_cat_coffee,
                        title = getString(R.string.super_onbording_page2_title),
                        description = getString(R.string.super_onbording_page2_description)
                ),
                OnboardingPage(
                        imageRes = R.drawable.super_cat_meditation,
                        title = getString(R.string.super_onbording_page3_title),
                        description = getString(R.string.super_onbording_page3_description)
                )
        )
    }
    /**
     * Set when a click starts navigation and cleared in each branch once the pager moves or the
     * fragment is replaced, so a second tap during the exit animation is ignored.
     */
    private var isNavigating = false
    /**
     * Kept in a field so onDestroyView can unregister the same instance that was registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = OnboardingAdapter(this, pages)
        binding.viewPager.adapter = adapter

        // Настройка плавной анимации переключения страниц
        binding.viewPager.setPageTransformer(SmoothPageTransformer())

        // Настройка текста кнопки
        updateButtonText()

        // Слушаем изменения страниц для обновления текста кнопки и запуска анимации
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Fires when the pager selects a page, whether by swipe or by setCurrentItem from the
            // button, and does nothing once the view is gone.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isAdded || bindingOrNull == null) return
                updateButtonText()

                // Запускаем анимацию для новой страницы с небольшой задержкой
                triggerPageAnimation(position)
            }
        }
        pageChangeCallback?.let { binding.viewPager.registerOnPageChangeCallback(it) }

        // Запускаем анимацию для первой страницы сразу после загрузки
        viewLifecycleOwner.lifecycleScope.launch {
            // Together with the extra 100 ms inside triggerPageAnimation, the first page starts
            // its entrance about 300 ms after the view is created; if the page fragment is not
            // attached by then, getFragment returns null and nothing plays.
            delay(200) // Небольшая задержка
            triggerPageAnimation(0)
        }

        binding.nextButton.setOnClickListener {
            // Защита от быстрых кликов
            if (isNavigating) return@setOnClickListener
            isNavigating = true
            
            // Captured before the exit animation, so the target page is computed from the page the
            // click was made on, even though navigation happens later in the callback.
            val currentItem = binding.viewPager.currentItem
            val fragment = adapter?.getFragment(currentItem)

            // Animated path: the pager move or the fragment replacement waits until the page's
            // elements have left; if the page fragment is missing or has no view, the else branch
            // navigates at once.
            if (fragment?.isAdded == true && fragment.view != null) {
                // Запускаем анимацию ухода элементов
                fragment.playExitAnimation {
                    // После завершения анимации проверяем, что фрагмент еще существует
                    if (!isAdded || view == null) {
                        isNavigating = false
                        return@playExitAnimation
                    }
                    
                    // Переходим на следующую страницу или к следующему фрагменту
                    if (currentItem < pages.size - 1) {
                        // Advancing fires onPageSelected, which updates the label and plays the
                        // next page's entrance.
                        binding.viewPager.setCurrentItem(currentItem + 1, true)
                        isNavigating = false
                    } else {
                        // Переходим к первому шагу суперонбординга
                        if (isAdded) {
                            // Reached on the last page, e.g. currentItem 2 when there are 3 pages,
                            // where the carousel is left for the first step fragment.
                            replaceFragment(SuperOnBordingStepFirstFragment(), true)
                        }
                        isNavigating = false
                    }
                }
            } else {
                // Если анимация не нужна, сразу переходим
                if (currentItem < pages.size - 1) {
                    binding.viewPager.setCurrentItem(currentItem + 1, true)
                    isNavigating = false
                } else {
                    // Переходим к первому шагу суперонбординга
                    if (isAdded && view != null) {
                        replaceFragment(SuperOnBordingStepFirstFragment(), true)
                    }
                    isNavigating = false
                }
            }
        }
    }

    /**
     * Reads the pager's current item rather than taking a position, so it serves both
     * onViewCreated and onPageSelected; with 3 pages, item 2 gets the start label and items 0 and
     * 1 get the next label.
     */
    private fun updateButtonText() {
        val currentBinding = bindingOrNull ?: return
        if (currentBinding.viewPager.currentItem == pages.size - 1) {
            currentBinding.nextButton.text = getString(R.string.super_onbording_button_start)
        } else {
            currentBinding.nextButton.text = getString(R.string.next)
        }
    }

    /**
     * Plays the entrance of the page at position after 100 ms. The first check runs before
     * viewLifecycleOwner is read, which is only available while the fragment has a view; the
     * second repeats it because the view may be destroyed during the delay. Repeat calls for a
     * page that already entered are ignored by playEnterAnimation.
     */
    private fun triggerPageAnimation(position: Int) {
        // Защита от вызова когда фрагмент еще не готов или уничтожен
        if (!isAdded || bindingOrNull == null) return
        
        viewLifecycleOwner.lifecycleScope.launch {
            // Небольшая задержка
            delay(100)
            // Еще раз проверяем после задержки
            if (!isAdded || bindingOrNull == null) return@launch
            // Null when the pager has not created or restored that page yet, in which case no
            // animation runs.
            adapter?.getFragment(position)?.let { fragment ->
                if (fragment.isAdded && fragment.view != null) {
                    fragment.playEnterAnimation()
                }
            }
        }
    }

    /**
     * The callback is removed before super.onDestroyView, and bindingOrNull is null-checked in
     * case the pager is already unreachable. Dropping the adapter also drops its cached page
     * fragments, and clearing the flag lets a recreated view start with a working button.
     */
    override fun onDestroyView() {
        // Отменяем callback смены страниц, чтобы не ловить onPageSelected после уничтожения View
        pageChangeCallback?.let { cb ->
            bindingOrNull?.viewPager?.let { vp ->
                vp.unregisterOnPageChangeCallback(cb)
            }
        }
        pageChangeCallback = null
        // Освобождаем адаптер
        adapter = null
        // Сбрасываем флаг навигации
        isNavigating = false
        super.onDestroyView()
    }

    /**
     * Creates page fragments under the host's child fragment manager and remembers them per
     * position, so the host can call their animation methods.
     */
    private class OnboardingAdapter(
        fragment: Fragment,
        private val pages: List<OnboardingPage>
    ) : FragmentStateAdapter(fragment) {

        /**
         * Filled from createFragment and from pages the pager restored after recreation, so
         * getFragment returns null only for a position with no page fragment yet. Callers treat
         * null as "no animation" and navigate directly.
         */
        private val fragments = mutableMapOf<Int, OnboardingPageFragment>()
        /**
         * FragmentStateAdapter adds pages to this manager with the tag "f" plus the item id; with
         * the default getItemId equal to the position, page 1 is found under "f1".
         */
        private val hostFragmentManager = fragment.childFragmentManager

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment {
            // The page data travels in the arguments, so a page fragment recreated by the system
            // still has its content.
            val fragment = OnboardingPageFragment.newInstance(pages[position])
            fragments[position] = fragment
            return fragment
        }

        /**
         * Cache first, then a tag lookup in the child fragment manager; a hit is stored so later
         * calls skip the lookup, and a fragment of another type under that tag yields null.
         */
        fun getFragment(position: Int): OnboardingPageFragment? = fragments[position]
            ?: (hostFragmentManager.findFragmentByTag("f${getItemId(position)}") as? OnboardingPageFragment)
                ?.also { fragments[position] = it }
    }

    /**
     * Shows one page and owns its animations: onViewCreated fills the views and hides them,
     * playEnterAnimation brings them in, and playExitAnimation sends them up and out before
     * running the host's callback.
     */
    class OnboardingPageFragment : Fragment() {

        /**
         * Only the exit set is kept, so it can be cancelled on a repeat call or when the view is
         * destroyed; the enter set is not stored.
         */
        private var exitAnimator: AnimatorSet? = null
        /**
         * Set when an entrance starts and cleared only when an exit animation completes, so the
         * entrance plays once per view until the button has sent the elements out.
         */
        private var hasAnimated = false

        override fun onDestroyView() {
            super.onDestroyView()
            // Отменяем анимации и очищаем состояние при уничтожении view
            exitAnimator?.cancel()
            exitAnimator = null
        }
        companion object {
            private const val ARG_PAGE = "page"

            fun newInstance(page: OnboardingPage): OnboardingPageFragment {
                return OnboardingPageFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_PAGE, OnboardingPageParcelable(page))
                    }
                }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.item_onboarding_page, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Without the argument nothing is bound and the views keep their layout defaults.
            arguments?.getParcelable<OnboardingPageParcelable>(ARG_PAGE)?.let { page ->
                val imageView = view.findViewById<ImageView>(R.id.image)
                val titleView = view.findViewById<TextView>(R.id.title)
                val descriptionView = view.findViewById<TextView>(R.id.description)

                // Устанавливаем контент
                imageView.setImageResource(page.imageRes)
                titleView.text = page.title
                descriptionView.text = page.description

                // Сбрасываем начальные значения для плавного появления
                imageView.alpha = 0f
                imageView.translationY = 60f
                titleView.alpha = 0f
                titleView.translationY = 40f
                descriptionView.alpha = 0f
                descriptionView.translationY = 40f

                // Не запускаем анимацию здесь - она будет запущена через triggerPageAnimation()
            }
        }

        fun playEnterAnimation() {
            // Проверяем, что view существует и фрагмент добавлен
            if (view == null || !isAdded || hasAnimated) return

            val imageView = view?.findViewById<ImageView>(R.id.image) ?: return
            val titleView = view?.findViewById<TextView>(R.id.title) ?: return
            val descriptionView = view?.findViewById<TextView>(R.id.description) ?: return

            // Сбрасываем в начальное состояние
            imageView.alpha = 0f
            imageView.translationY = 60f
            titleView.alpha = 0f
            titleView.translationY = 40f
            descriptionView.alpha = 0f
            descriptionView.translationY = 40f

            // Очищаем все предыдущие анимации
            imageView.clearAnimation()
            titleView.clearAnimation()
            descriptionView.clearAnimation()

            // Set before starting, so a trigger that arrives while the entrance runs is ignored.
            hasAnimated = true

            // Запускаем анимацию появления с последовательностью
            animatePageElements(imageView, titleView, descriptionView)
        }

        /**
         * Each element fades in and rises to rest, one after another: image 600 ms, then title 500
         * ms, then description 500 ms, 1600 ms in total, each slowing toward the end.
         */
        private fun animatePageElements(
            imageView: ImageView,
            titleView: TextView,
            descriptionView: TextView
        ) {
            // Анимация появления изображения - первым
            val imageSet = AnimatorSet()
            imageSet.playTogether(
                ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(imageView, "translationY", 60f, 0f)
            )
            imageSet.duration = 600
            imageSet.interpolator = DecelerateInterpolator()

            // Анимация появления заголовка - вторым
            val titleSet = AnimatorSet()
            titleSet.playTogether(
                ObjectAnimator.ofFloat(titleView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(titleView, "translationY", 40f, 0f)
            )
            titleSet.duration = 500
            titleSet.interpolator = DecelerateInterpolator()

            // Анимация появления описания - третьим
            val descriptionSet = AnimatorSet()
            descriptionSet.playTogether(
                ObjectAnimator.ofFloat(descriptionView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(descriptionView, "translationY", 40f, 0f)
            )
            descriptionSet.duration = 500
            descriptionSet.interpolator = DecelerateInterpolator()

            // Запускаем последовательно
            AnimatorSet().apply {
                playSequentially(imageSet, titleSet, descriptionSet)
                start()
            }
        }

        /**
         * The early-return paths call onComplete directly, so the host can still navigate when
         * nothing can be animated; on the animated path onComplete runs from onAnimationEnd and
         * only while this page still has a view.
         */
        fun playExitAnimation(onComplete: () -> Unit) {
            // Защита от null
            if (view == null || !isAdded) {
                onComplete()
                return
            }

            // Отменяем предыдущую анимацию если она есть
            exitAnimator?.cancel()

            val imageView = view?.findViewById<ImageView>(R.id.image) ?: run {
                onComplete()
                return
            }
            val titleView = view?.findViewById<TextView>(R.id.title) ?: run {
                onComplete()
                return
            }
            val descriptionView = view?.findViewById<TextView>(R.id.description) ?: run {
                onComplete()
                return
            }

            // Обратная последовательность анимации ухода - элементы уходят вверх по очереди
            exitAnimator = AnimatorSet().apply {
                // Сначала описание уходит вверх
                val descriptionSet = AnimatorSet()
                // Each animator starts from the element's current alpha and translation, so an
                // exit begun mid-entrance continues from where the views are instead of jumping.
                // The order is the reverse of the entrance: description 300 ms, title 300 ms,
                // image 400 ms, 1000 ms in total, ending 40 or 60 px above rest.
                descriptionSet.playTogether(
                    ObjectAnimator.ofFloat(
                        descriptionView,
                        "alpha",
                        descriptionView.alpha,
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        descriptionView,
                        "translationY",
                        descriptionView.translationY,
                        -40f
                    )
                )
                descriptionSet.duration = 300
                descriptionSet.interpolator = DecelerateInterpolator()

                // Потом заголовок уходит вверх
                val titleSet = AnimatorSet()
                titleSet.playTogether(
                    ObjectAnimator.ofFloat(
                        titleView,
                        "alpha",
                        titleView.alpha,
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        titleView,
                        "translationY",
                        titleView.translationY,
                        -40f
                    )
                )
                titleSet.duration = 300
                titleSet.interpolator = DecelerateInterpolator()

                // Последним - изображение уходит вверх
                val imageSet = AnimatorSet()
                imageSet.playTogether(
                    ObjectAnimator.ofFloat(
                        imageView,
                        "alpha",
                        imageView.alpha,
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        imageView,
                        "translationY",
                        imageView.translationY,
                        -60f
                    )
                )
                imageSet.duration = 400
                imageSet.interpolator = DecelerateInterpolator()

                // Запускаем последовательно
                playSequentially(descriptionSet, titleSet, imageSet)

                // On completion hasAnimated is cleared so a later return to this page replays its
                // entrance, and onComplete lets the host advance; both are skipped when the view
                // is gone.
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        // Проверяем, что фрагмент еще существует
                        if (isAdded && view != null) {
                            hasAnimated = false
                            onComplete()
                        }
                        exitAnimator = null
                    }

                    // A cancelled set only drops its reference here.
                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        exitAnimator = null
                    }
                })
            }
            exitAnimator?.start()
        }
    }

    /**
     * Adds a cross-fade with parallax on top of the pager's own scroll; position is the page's
     * offset from centre in page widths, 0 for the settled page and -1 or 1 for a neighbour fully
     * off screen.
     */
    private class SmoothPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width

            when {
                // Pages more than one width away are only hidden; their translationX keeps
                // whatever was last set.
                position < -1 -> {
                    // Страница за пределами - полностью скрыта
                    view.alpha = 0f
                }
                // Example at -0.5, a page half scrolled off to the left: alpha 0.5 and
                // translationX 0.125 × width, so it sits 0.375 widths left of centre and moves at
                // three quarters of the scroll speed while fading.
                position <= 0 -> {
                    // Текущая страница и предыдущая
                    view.alpha = 1 + position
                    view.translationX = pageWidth * -position * 0.25f
                }
                // Mirror case at 0.5: alpha 0.5 and translationX -0.125 × width, so the incoming
                // page sits 0.375 widths right of centre and fades in as it nears 0.
                position <= 1 -> {
                    // Текущая страница и следующая
                    view.alpha = 1 - position
                    view.translationX = pageWidth * -position * 0.25f
                }
                else -> {
                    // Страница за пределами - полностью скрыта
                    view.alpha = 0f
                }
            }
        }
    }

}
