/*
 * Describes one exercise menu row: title, image resource, optional count, lock flag, description
 * and type.
 */
package ru.evverex.psy.ui.exercise.base

data class MenuEx(
    val title: String,
    val image: Int,
    val count: Any? = null,
    val isBlock: Boolean = false,
    val about_ex: String = "",
    val type: TypeExRecommendation? = null,
    val target: List<TypeTargetBalance>? = null,
)
