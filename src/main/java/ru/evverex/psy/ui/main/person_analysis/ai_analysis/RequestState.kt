/*
 * Models a request as Loading, Success carrying its data, or Error carrying its throwable.
 */
package ru.evverex.psy.ui.main.person_analysis.ai_analysis

sealed interface RequestState<out T> {
    object Loading : RequestState<Nothing>

    data class Success<out T>(
        val data: T,
    ) : RequestState<T>

    data class Error(
        val t: Throwable,
    ) : RequestState<Nothing>
}
