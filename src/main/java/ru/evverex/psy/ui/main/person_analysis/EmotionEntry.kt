/*
 * Holds one emotion-diary record, with every field kept as plain text.
 */
package ru.evverex.psy.ui.main.person_analysis

data class EmotionEntry(
    val date: String,
    val situation: String,
    val thought: String,
    val action: String,
    val desire: String,
    val emotions: String
)
