package ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter

/**
 * Holds one emotion label; isActive is false unless given.
 */
data class EmotionsList(val emotion:String, val isActive: Boolean = false){
}
