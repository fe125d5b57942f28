package ru.evverex.psy.utils

import android.content.Context
import androidx.annotation.StringRes

/** Доступ к строкам для view model без ссылки на фрагмент. */
class ResourcesProvider(private val context: Context) {
    fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}
