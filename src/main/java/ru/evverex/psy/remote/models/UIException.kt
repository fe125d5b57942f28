/*
 * An exception that carries a list of error wrappers plus an overall success flag, so a catcher
 * can read them.
 */
package ru.evverex.psy.remote.models

class UIException(val errors: List<ErrorWrapper>, val success: Boolean): Exception()
