package ru.evverex.psy.ui.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.utils.replaceFragment

/** Opens the screen in AppActivity as the app's navigation does; the controller drives the activity's lifecycle. */
fun startScreen(fragment: Fragment): ActivityController<AppActivity> =
    Robolectric.buildActivity(AppActivity::class.java).setup().also {
        it.get().replaceFragment(fragment)
        idle()
    }

/** Opens the screen in AppActivity as the app's navigation does. */
fun openScreen(fragment: Fragment): AppActivity = startScreen(fragment).get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Room delivers LiveData from its own threads: idles until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    repeat(100) {
        idle()
        if (condition()) return
        Thread.sleep(50)
    }
    assertTrue(condition())
}

@Suppress("UNCHECKED_CAST")
inline fun <reified F : Fragment> AppActivity.screen() =
    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F

@Suppress("UNCHECKED_CAST")
fun <B : androidx.viewbinding.ViewBinding> RecyclerView.row(position: Int) =
    (findViewHolderForAdapterPosition(position) as BindingHolder<B>).binding

fun <B : androidx.viewbinding.ViewBinding> ViewPager2.page(position: Int): B =
    (getChildAt(0) as RecyclerView).row(position)

/** The texts of the TextViews shown in the view, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Taps the screen at the view's centre as a finger does: whatever lies on top there takes it. */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    idle()
}
