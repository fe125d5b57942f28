@file:JvmName("EventsKt")

package ru.evverex.psy.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
inline fun <T> LiveData<Event<T>>.onEvent(
        owner: LifecycleOwner,
        crossinline onEventUnhandledContent: (T) -> Unit
) = observe(owner, Observer { event ->
    event?.consume()?.let { onEventUnhandledContent(it) }
})

/**
 * Uses setValue, so it must be called on the main thread.
 */
fun <T> MutableLiveData<Event<T>>.setContent(content: T) {
    value = Event(content)
}

/**
 * Safe from any thread, but if several posts arrive before dispatch only the last event is
 * delivered.
 */
fun <T> MutableLiveData<Event<T>>.postContent(content: T) {
    postValue(Event(content))
}
