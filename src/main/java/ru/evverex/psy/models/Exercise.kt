/*
 * Room entity for one exercise record, with generic text fields, a string list stored through
 * Converter, and a TypeEx kind. Two methods turn it into shareable text, each starting with a date
 * line built from dateCreate. They differ in how they place the question labels and list items.
 */
package ru.evverex.psy.models

import android.content.res.Resources
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.evverex.psy.utils.dateToStringShort

@Entity
@TypeConverters(Converter::class)
data class Exercise(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dateCreate: Long = 0,
    val date: Long = 0,
    val isArchive: Boolean = false,
    val listString: List<String> = listOf(),
    val fieldOne: String = "",
    val fieldTwo: String = "",
    val fieldThree: String = "",
    val fieldFor: String = "",
    val fieldFife: String = "",
    val image: String = "",
    val type: TypeEx,
    val fieldSix: String = "",
    val fieldSeven: String = "",
    val fieldEight: String = "",
) {
    /**
     * Each question label, with its field below, is added only when the label is non-empty. All
     * listString entries follow, each separated by a blank line.
     */
    fun toShareString(
        questionOne: CharSequence,
        questionTwo: CharSequence,
        questionThree: CharSequence,
        questionFor: CharSequence
    ): String {

        // Character.toChars is needed because the code point lies above the 16-bit range and needs
        // two UTF-16 chars.
        var text = String(Character.toChars(0x1F4C5)) + "  " + dateToStringShort(dateCreate) + "\n"
        if (questionOne.isNotEmpty()) {
            text = text + questionOne + "\n" + fieldOne + "\n\n"
        }
        if (questionTwo.isNotEmpty()) {
            text = text + questionTwo + "\n" + fieldTwo + "\n\n"
        }
        if (questionThree.isNotEmpty()) {
            text = text + questionThree + "\n" + fieldThree + "\n\n"
        }
        if (questionFor.isNotEmpty()) {
            text = text + questionFor + "\n" + fieldFor + "\n\n"
        }
        listString.forEach { s: String -> text += "$s\n\n" }
        return text
    }

    /**
     * Both questions are always written, even when empty. Only fieldOne has an answer; listString
     * fills the second question's answer.
     */
    fun toShareStringList(
        resources: Resources,
        questionOne: String,
        questionTwo: String,
    ): String {
        val text = StringBuilder()
        text
            .append(String(Character.toChars(0x1F4C5)))
            .append("  ")
            .append(dateToStringShort(dateCreate))
            .append('\n')
            .append(questionOne)
            .append('\n')
            .append(fieldOne)
            .append("\n\n")
            .append(questionTwo)
            .append('\n')

        // Each entry gets a two-space indent and one newline; for ["a","b"] this appends "  a\n
        // b\n".
        listString.forEach { s ->
            text
                .append("  ").append(s)
                .append('\n')
        }

        return text.toString()
    }
}
