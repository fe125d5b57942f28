/*
 * View and context helpers shared by the screens. Avatar and banner images load through the shared
 * Picasso instance with circle or rounded-corner transformations. There are also premium and
 * connectivity checks, keyboard hiding, snackbars, an outline-based corner clip and a sorted-array
 * check. Avatar paths are resolved against PATH_BASE_URL, while the other loaders pass the string
 * to Picasso unchanged. Most string loaders fall back to a bundled drawable when the string is
 * empty.
 */
package ru.evverex.psy.utils

import android.content.Context
import android.graphics.Outline
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import ru.evverex.psy.R

/**
 * The trailing slash keeps the avatars segment when resolving, so "42.png" becomes
 * .../images/avatars/42.png.
 */
val PATH_BASE_URL: HttpUrl = "https://app.example/images/avatars/".toHttpUrl()

/**
 * True when any of the three premium flags is set or a promocode is stored, so a non-null
 * promocode alone counts as pro.
 */
fun isProNow(prefs: Prefs) = prefs.isPremiumSite || prefs.isPremiumPromo || prefs.isPremiumBilling || prefs.promocode != null


/**
 * False when there is no active network; otherwise true while it is connected or still connecting.
 */
fun isOnlineNetwork(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}

/**
 * The extension and the top-level function would both compile to a static isOnlineNetwork(Context)
 * in the same file class, so Java callers see this one as isOnline.
 */
@JvmName("isOnline")
fun Context.isOnlineNetwork(): Boolean = isOnlineNetwork(this)

fun View.hideKeyboardExt() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun ImageView.setRoundImage(url: Uri, id: Int) {
    val placeholder = ContextCompat.getDrawable(this.context, id)
    // If the resource id does not resolve to a drawable, nothing is loaded and the view keeps its
    // current image.
    placeholder?.let {
        val pic = Picasso.get()
        // This enables logging on the shared instance returned by get(), so it stays on for all
        // later requests.
        pic.isLoggingEnabled = true
        pic.load(url)
            .transform(CropCircleTransformation()).fit().placeholder(it)
            .centerCrop().into(this)
    }
}

fun ImageView.setRoundImage(uri: String, success: () -> Unit = {}, error: () -> Unit = {}) {
    // An empty path loads the bundled default avatar instead; both branches report through the
    // success and error callbacks.
    if (uri.isNotEmpty()) {
        // resolve returns null for a string it cannot turn into a URL, and the !! then throws.
        val url = PATH_BASE_URL.resolve(uri)!!
        Picasso.get().load(url.toString())
            .transform(CropCircleTransformation()).fit().centerCrop()
            .into(this, object : Callback {
                override fun onSuccess() {
                    success()
                }

                override fun onError(e: Exception?) {
                    println()
                    error()
                }
            })
    } else
        Picasso.get().load(R.drawable.ic_astronaut_profile)
            .placeholder(R.drawable.ic_astronaut_profile)
            .transform(CropCircleTransformation()).fit().centerCrop()
            .into(this, object : Callback {
                override fun onSuccess() {
                    success()
                }

                override fun onError(e: Exception?) {
                    println()
                    error()
                }
            })
}

/**
 * Uses the same resolution as the overload above, without callbacks and with a different fallback
 * drawable.
 */
fun ImageView.setRoundImage(uri: String) {
    if (uri.isNotEmpty())
        Picasso.get().load(PATH_BASE_URL.resolve(uri)!!.toString())
            .transform(CropCircleTransformation()).fit().centerCrop()
            .into(this)
    else
        Picasso.get().load(R.drawable.image_on_boarding_three)
            .placeholder(R.drawable.image_on_boarding_three).fit().transform(CropCircleTransformation()).centerCrop()
            .into(this)
}

fun ImageView.setImage(uri: String){
    // Radius is 25dp, applied only to the bottom corners. At density 2.0, px is 50.0 and becomes
    // 50 pixels, and toInt drops any fraction.
    val px = 25 *resources
        .displayMetrics.density

    if (uri.isNotEmpty())
        Picasso.get().load(uri).placeholder(R.drawable.bg_multi_gradient).transform(
            RoundedCornersTransformation(
                px.toInt(),
                0,
                RoundedCornersTransformation.CornerType.BOTTOM)
        ).fit().centerCrop()
            .into(this)
    else
        Picasso.get().load(R.drawable.bg_multi_gradient).placeholder(R.drawable.bg_multi_gradient)
            .transform(RoundedCornersTransformation(px.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM)).fit().centerCrop()
            .into(this)
}

fun ImageView.setImageAff(uri: String){
    if (uri.isNotEmpty())
        Picasso.get().load(uri).transform(RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.BOTTOM)).fit().centerCrop()
            .into(this)
    else
        Picasso.get().load(R.drawable.bg_multi_gradient).transform(
            RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.BOTTOM)).fit().centerCrop()
            .into(this)
}

fun ImageView.setImageR25(uri: String){
    if (uri.isNotEmpty())
        // 25 is passed as raw pixels and is not scaled by density as in setImage, so corners look
        // smaller on denser screens.
        Picasso.get().load(uri).transform(RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL)).fit().centerCrop()
            .into(this)
    else
        Picasso.get().load(R.drawable.bg_multi_gradient).transform(
            RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL)
        ).fit().centerCrop()
            .into(this)
}

fun ImageView.setImageWithoutPlaceHolder(uri: String){
    val dp25 = 25 *resources
        .displayMetrics.density
    // An empty uri loads nothing and sets no placeholder, so the view keeps what it showed before.
    if (uri.isNotEmpty())
        Picasso.get().load(uri).transform(RoundedCornersTransformation(dp25.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM)).fit().centerCrop()
            .into(this)
}

fun ImageView.setImageRes(id: Int){
    Picasso.get().load(id).fit().centerCrop()
        .into(this)
}

// Throws if the array isn't sorted, listing each misplaced position and where it belongs
fun IntArray.assertSorted() = apply {
    // The message is only built when the contents differ. For [3, 1, 2] it reads "0 must be 2, 1
    // must be 0, 2 must be 1". Duplicates are judged by their first occurrence in both arrays, and
    // apply returns the array for chaining.
    val sorted = sortedArray()
    require(this.contentEquals(sorted)){
        mapIndexed { index, value ->
            val sortedIndex = sorted.indexOf(value)
            val fromIndex = indexOf(value)

            if(sortedIndex != fromIndex){
                "$index must be $sortedIndex"
            } else {
                null
            }
        }.filterNotNull().joinToString()
    }
}

fun showSnackBar(view: View, msg: String) {
    Snackbar.make(
        view,
        msg,
        Snackbar.LENGTH_SHORT
    ).show()

}

/**
 * Same JVM signature clash as isOnline: both would compile to a static showSnackBar(View, String).
 */
@JvmName("showSnack")
fun View.showSnackBar(msg: String): Unit = showSnackBar(this, msg)

fun ImageView.setRoundedCorners(cornerRadiusDp: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Computed each time the outline is requested. For example 8dp at density 3.0 gives
            // 24px, and the current width and height let the clip follow layout changes.
            val cornerRadiusPx = cornerRadiusDp * view.resources.displayMetrics.density
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
        }
    }
    // Without this the outline does not clip the image corners.
    clipToOutline = true
}
