package ru.evverex.psy

import android.os.Looper
import com.squareup.picasso.Picasso
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts AppApplication for every test in one JVM, while a device starts it once per
 * process; this clears Picasso's process-wide instance before each start so onCreate can set it.
 */
class FreshPicasso : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Before the first start there is no main looper yet, and no instance to clear.
        if (Looper.getMainLooper() != null) Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
