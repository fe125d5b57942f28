package ru.evverex.psy.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Пункт содержимого упражнения (мантры, медитации, перепрограммирование).
 * layout_type: 0 — открыт, 1 — закрыт без премиума, 2 — только текст.
 */
@Parcelize
data class ContentEx(@StringRes val titleId: Int = 0, val title: String = "", val layout_type: Int = 0) : Parcelable {
    val TEXT_MANTRA get() = copy(layout_type = 2)
}
