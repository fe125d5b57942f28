/*
 * Shows a pager of image-and-caption pages in which each image zooms in and fades in whenever its
 * page is attached to the window. The adapter owns one list, replaced as a whole by setItems;
 * getImages returns that same list typed as List, so it reflects later setItems calls. Binding
 * only fills in content. The attach and detach callbacks drive each holder's animation: attach
 * restarts it from scale 1 and alpha 0, and detach cancels it.
 */
package ru.evverex.psy.ui.main.affirmations.details_affirmation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.setImageAff

class ViewPagerAdapterImages : RecyclerView.Adapter<ViewPagerAdapterImages.ViewHolder>() {

    /**
     * setItems copies element references into this list, so later changes to the caller's own list
     * do not reach the adapter.
     */
    private val imagesList = mutableListOf<ElementContent>()

    fun getImages(): List<ElementContent> = imagesList

    fun setItems(images: List<ElementContent>) {
        imagesList.clear()
        imagesList.addAll(images)
        // The whole list is replaced, so every page is redrawn. An empty list leaves the pager
        // with no pages.
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Начинаем анимацию при возврате на экран
        holder.startAnimation()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Отключаем анимацию при уходе с экрана
        holder.stopAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes imagesList directly, which stays in range because getItemCount
        // reports its size.
        val image = imagesList[position]

        holder.bind(image)

    }

    override fun getItemCount(): Int = imagesList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.image)
        private val text = itemView.findViewById<TextView>(R.id.text)
        /**
         * Holds the running set so a restart or detach can cancel it. It is null until the first
         * attach.
         */
        private var animatorSet: AnimatorSet? = null

        fun startAnimation() {
            // Отменяем предыдущую анимацию, если она существует
            animatorSet?.cancel()

            // Создаем анимацию увеличения и появления
            val scaleX = ObjectAnimator.ofFloat(image, View.SCALE_X, 1.2f)
            val scaleY = ObjectAnimator.ofFloat(image, View.SCALE_Y, 1.2f)
            val alpha = ObjectAnimator.ofFloat(image, View.ALPHA, 1.0f)

            // Scale runs from 1.0 to 1.2 over 1000 ms, while alpha runs from 0 to 1 over 2000 ms,
            // so the image keeps fading in for one more second after the zoom ends.
            scaleX.duration = 1000
            scaleY.duration = 1000
            alpha.duration = 2000

            val animatorSetTmp = AnimatorSet()
            animatorSetTmp.playTogether(scaleX, scaleY, alpha)

            // Восстанавливаем исходные значения
            image.scaleX = 1.0f
            image.scaleY = 1.0f
            // Each single-value ofFloat animates from the property's current value. Without this
            // reset, a re-attached page would start at 1.2 and 1.0 and show no motion.
            image.alpha = 0.0f

            animatorSetTmp.start()
            animatorSet = animatorSetTmp
        }

        fun stopAnimation() {
            // Cancel leaves the image at whatever scale and alpha it had reached; the next attach
            // resets both.
            animatorSet?.cancel()
        }

        fun bind(element: ElementContent) {
            element.image?.let { image.setImageAff(it) }

            text.text = element.text
        }
    }
}
