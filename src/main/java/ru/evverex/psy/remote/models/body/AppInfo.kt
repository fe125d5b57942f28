/*
 * Pairs an app value string with an optional type that defaults to null.
 */
package ru.evverex.psy.remote.models.body

class AppInfo(val value: String, val type: String? = null)
