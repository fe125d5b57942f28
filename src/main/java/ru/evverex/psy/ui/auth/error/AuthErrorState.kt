/*
 * Auth screens report one of three error outcomes through this closed set.
 */
package ru.evverex.psy.ui.auth.error

sealed interface AuthErrorState {

    object None : AuthErrorState

    object InternalServerError : AuthErrorState

    data class UnexpectedError(val description: String) : AuthErrorState
}
