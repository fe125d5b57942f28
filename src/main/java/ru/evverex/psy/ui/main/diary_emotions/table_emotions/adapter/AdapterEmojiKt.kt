/*
 * Holds one emoji string; empty means a blank, unclickable cell.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter

data class EmojiList(val code: String) {

}
