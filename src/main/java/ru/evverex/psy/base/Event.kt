/*
 * One-shot wrapper: consume returns the content once, then null after that.
 */
package ru.evverex.psy.base

class Event<T>(private var content: T?) {
    fun consume(): T? = content.also {
        content = null
    }
}
