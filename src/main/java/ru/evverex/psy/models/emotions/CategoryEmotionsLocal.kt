/*
 * Room entity for an emotion category, either user-made or built-in. A row is built-in when
 * nameResDefaultPosition is not -1; it then indexes TableEmotionsFragment.catalogEmo, and its name
 * and color come from that entry's resources instead of the stored columns.
 */
package ru.evverex.psy.models.emotions

import android.content.Context
import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.evverex.psy.ui.main.diary_emotions.table_emotions.TableEmotionsFragment

@Entity
data class CategoryEmotionsLocal(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String = "",
    val nameResDefaultPosition: Int = -1,
    val color: Int,
    val emoji: String = "",
    // Position in the category list; CategoryEmotionDao sorts by it.
    @ColumnInfo(name = "order") val sorter: Int = 0,
){

    /**
     * Any value other than -1 counts as built-in, even one outside the catalog's range.
     */
    fun isDefault() = nameResDefaultPosition != -1

    fun getName(res: Resources): String {
        if (isDefault()) {
            // An index outside catalogEmo yields an empty name instead of throwing.
            val CategoryEmo = TableEmotionsFragment.catalogEmo.getOrNull(nameResDefaultPosition)
                ?: return ""
            return res.getString(CategoryEmo.name)
        } else {
            return name
        }
    }
    fun getColorInt(context: Context): Int {
        if (isDefault()) {
            // An index outside catalogEmo yields color 0.
            val CategoryEmo = TableEmotionsFragment.catalogEmo.getOrNull(nameResDefaultPosition)
                ?: return 0
            return ResourcesCompat.getColor(context.resources,CategoryEmo.color,context.theme)
        } else {
            // User-made categories keep an already resolved color int.
            return color
        }
    }


}
