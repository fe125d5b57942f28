/*
 * Holds the list of tests shown in the personal analysis screen and turns diary entries into a
 * single text prompt for analysis. The prompt is an instruction header followed by one line per
 * entry, and it stops growing before it reaches a length limit.
 */
package ru.evverex.psy.ui.main.person_analysis

import androidx.lifecycle.ViewModel

import ru.evverex.psy.R
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.TestAnalisys

class PersonalAnalysisViewModel : ViewModel() {
    /**
     * Four fixed tests, each built from a number, two string resources and an image URL.
     */
    val tests = listOf(
        TestAnalisys(
            1,
            R.string.test_beck_name,
            R.string.test_beck_count,
            "https://media.example/images/content_images/content_image_3bdcea9206a15b7ada1295e69363b08c6009e3996288f6a763f903e37839a62d.jpeg"
        ),
        TestAnalisys(
            2,
            R.string.test_scanner,
            R.string.test_scanner_count,
            "https://media.example/images/content_images/content_image_5c9ba7cead4e12f3e72b2c179bd5817897b364df58894df90187dd7a7b112504.jpeg"
        ),
        TestAnalisys(
            3,
            R.string.test_anxiety_name,
            R.string.test_anxiety_count,
            "https://media.example/images/content_images/content_image_fc10bae0fa54562c694301fd1353e5e7bebfd1514d072899a727e6c541be79ce.jpg"
        ),
        TestAnalisys(
            4,
            R.string.test_4,
            R.string.test_4_count,
            "https://media.example/images/content_images/content_image_d001b5a51d25c16ec2c0be5e0d6fb7f916d55da762211776c3bcd4b0024b7708.jpg"
        )
    )
    /**
     * Keeps entries in the given order and stops at the first one that would cross the limit, so
     * later, shorter entries are also dropped. An empty list yields only the header.
     */
    fun buildOptimizedPrompt(entries: List<EmotionEntry>, maxPromptLength: Int = 3000): String {
        val systemPrompt =
            """
            Проанализируй записи из дневника эмоций пользователя. Выдели:
            1. Эмоциональный стиль (как человек проживает чувства);
            2. Часто повторяющиеся эмоции и их триггеры;
            3. Основные внутренние конфликты;
            4. Защитные реакции;
            5. Ценности, которые проявляются;
            6. Потенциал или сильные стороны;
            7. Мягкие рекомендации: что может поддержать.
            
            Пиши как внимательный психолог. Не пересказывай записи. Дай сжатый, обобщённый анализ.
            
            Вот сжатые записи пользователя:
            """.trimIndent()

        val promptBuilder = StringBuilder()
        promptBuilder.appendLine(systemPrompt)
        promptBuilder.appendLine()

        // Starts from the header length, which already includes its newline and the blank line
        // after it.
        var charCount = promptBuilder.length

        for (entry in entries) {
            // The action and desire fields are left out of the prompt.
            val line =
                "${entry.date}: ${entry.situation.trim()}. Мысль: ${entry.thought.trim()}. Эмоции: ${entry.emotions.trim()}"
            // The +2 counts the line's own newline plus the blank separator line. Because the
            // check is >=, the total stays below maxPromptLength: with charCount 2900 and a
            // 98-character line, 2900+98+2=3000 stops the loop.
            if (charCount + line.length + 2 >= maxPromptLength) break

            promptBuilder.appendLine(line)
            promptBuilder.appendLine()
            charCount += line.length + 2
        }

        return promptBuilder.toString()
    }
}
