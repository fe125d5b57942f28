/*
 * Immutable data for one life sphere: accent colour, icon, question title, answer options and
 * improvements.
 */
package ru.evverex.psy.ui.auth.superonbording

data class Sphere(
    val id: Int,
    val title: String,
    val subtitle: String,
    val accentColor: Int,
    val iconRes: Int,          // drawable
    val questionTitle: String,
    val options: List<String>,
    val improvements: List<String>
)
