/*
 * Immutable row model for choosing record types: an id, a string resource for the name, type
 * flags, a selection state and a nullable period count that the adapter displays.
 */
package ru.evverex.psy.ui.profile.downloadexel

import android.content.Context
import androidx.annotation.StringRes
import ru.evverex.psy.models.TypeEx

data class RecordTypeItem(
    val id: String,
    @StringRes val nameResId: Int,
    val typeEx: TypeEx? = null,
    val isEmotionDiary: Boolean = false,
    val isPollDay: Boolean = false,
    val isSelected: Boolean = false,
    val periodCount: Int? = null
) {
    fun getName(context: Context): String {
        return context.getString(nameResId)
    }
}
