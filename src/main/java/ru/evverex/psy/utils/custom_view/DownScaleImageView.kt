/*
 * Shows its srcCompat drawable resource as a bitmap downsampled to the size it is measured at, not
 * at full resolution. The resource id is read once at construction. The first measure decodes the
 * bitmap and clears the id, so later measures just defer to ImageView.
 */
package ru.evverex.psy.utils.custom_view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import ru.evverex.psy.R
import kotlin.math.min

class DownScaleImageView(context: Context, attributeSet: AttributeSet?) :
    ImageView(context, attributeSet) {

    private var imageId = 0

    init {
        //Get image id
        val attributes = context.obtainStyledAttributes(attributeSet, intArrayOf(R.attr.srcCompat))
        imageId = attributes.getResourceId(0, 0)
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (imageId != 0) {
            val desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val desiredHeight: Int = View.MeasureSpec.getSize(heightMeasureSpec)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(resources, imageId, options)
            // The sample size is the smaller of the two ratios: a 4000x3000 image measured at
            // 1000x1000 gives min(4, 3) = 3. A zero size in either spec leaves it at 1.
            options.inSampleSize = if (desiredWidth > 0 && desiredHeight > 0) min(
                options.outWidth / desiredWidth,
                options.outHeight / desiredHeight
            ) else 1
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeResource(resources, imageId, options)
            setImageBitmap(bitmap)
            imageId = 0
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
