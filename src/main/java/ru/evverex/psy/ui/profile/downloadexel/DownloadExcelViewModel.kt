/*
 * Builds the data behind a record export: a fixed catalogue of record types, per-type record
 * counts for a date period, and an HTML document with one table per chosen type. Both
 * computePeriodCounts and exportData turn the inclusive LocalDate period into an epoch-millisecond
 * window in the device's time zone and query the repository's emotion, poll and exercise DAOs on
 * the IO dispatcher, so they must be called from a coroutine. exportData writes into one
 * StringBuilder: a styled header, then sections in a fixed order (emotions, day polls, exercise
 * types), each produced by appendHtmlTable, which escapes every text through htmlEscape. Cell text
 * for each record comes from buildEmotionExportContent and buildExerciseExportContent.
 */
package ru.evverex.psy.ui.profile.downloadexel

import android.content.Context
import androidx.lifecycle.ViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evverex.psy.R
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.emotions.EmotionEvent

class DownloadExcelViewModel : ViewModel() {

    /**
     * Obtained once per ViewModel instance; all three DAOs and the emotion-name lookup go through
     * it.
     */
    private val repository = Repository.get()

    /**
     * Returns a new list in a fixed order on each call; the context parameter is not read. Each
     * item is one of three kinds: the "all" marker, a flagged diary (isEmotionDiary or isPollDay),
     * or an exercise type carrying a TypeEx. The string ids are the keys of the map built by
     * computePeriodCounts and the value that exportData tests for "all".
     */
    fun getRecordTypes(context: Context): List<RecordTypeItem> {
        return listOf(
            RecordTypeItem(
                id = "all",
                nameResId = R.string.all_records
            ),
            RecordTypeItem(
                id = "emotions",
                nameResId = R.string.diary_emotions,
                isEmotionDiary = true
            ),
            RecordTypeItem(
                id = "poll_day",
                nameResId = R.string.poll_day,
                isPollDay = true
            ),
            RecordTypeItem(
                id = "smart_notes",
                nameResId = R.string.smart_notebook,
                typeEx = TypeEx.SMART_NOTES
            ),
            RecordTypeItem(
                id = "gratitude",
                nameResId = R.string.gratitude_diary,
                typeEx = TypeEx.GRATITUDE_DIARY
            ),
            RecordTypeItem(
                id = "wish",
                nameResId = R.string.wish_diary,
                typeEx = TypeEx.WISH_DIARY
            ),
            RecordTypeItem(
                id = "free_writing",
                nameResId = R.string.free_writing,
                typeEx = TypeEx.FREE_WRITING
            ),
            RecordTypeItem(
                id = "ideas",
                nameResId = R.string.ideas_diary,
                typeEx = TypeEx.IDEAS_DIARY
            ),
            RecordTypeItem(
                id = "healing",
                nameResId = R.string.inner_child_healing,
                typeEx = TypeEx.INNER_CHILD_HEALING
            ),
            RecordTypeItem(
                id = "self_esteem",
                nameResId = R.string.self_esteem,
                typeEx = TypeEx.SELF_ESTEEM
            ),
            RecordTypeItem(
                id = "fail",
                nameResId = R.string.fail_diary,
                typeEx = TypeEx.FAIL_DIARY
            ),
            RecordTypeItem(
                id = "self_love",
                nameResId = R.string.acts_self_love,
                typeEx = TypeEx.ACTS_SELF_LOVE
            ),
            RecordTypeItem(
                id = "ambulance",
                nameResId = R.string.my_ambulance,
                typeEx = TypeEx.MY_AMBULANCE
            ),
            RecordTypeItem(
                id = "success",
                nameResId = R.string.success_diary,
                typeEx = TypeEx.SUCCESS_DIARY
            ),
            RecordTypeItem(
                id = "beliefs",
                nameResId = R.string.work_with_beliefs,
                typeEx = TypeEx.WORK_WITH_BELIEFS
            ),
            RecordTypeItem(
                id = "positive",
                nameResId = R.string.positive_beliefs,
                typeEx = TypeEx.POSITIVE_BELIEFS
            ),
            RecordTypeItem(
                id = "rules",
                nameResId = R.string.life_rules,
                typeEx = TypeEx.LIFE_RULES
            ),
            RecordTypeItem(
                id = "perfect",
                nameResId = R.string.perfect_life,
                typeEx = TypeEx.PERFECT_LIFE
            ),
            RecordTypeItem(
                id = "finder",
                nameResId = R.string.finder_beliefs,
                typeEx = TypeEx.FINDER_BELIEFS
            )
        )
    }

    /**
     * Количество записей по каждому типу и "всё" за период.
     */
    suspend fun computePeriodCounts(context: Context, dateFrom: LocalDate, dateTo: LocalDate): Map<String, Int> =
        withContext(Dispatchers.IO) {
            // Lower bound is local midnight at the start of dateFrom; together with toMillis the
            // window covers every local day from dateFrom through dateTo inclusive, so passing the
            // same date twice covers exactly that one day.
            val fromMillis = dateFrom.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // The upper bound is the last millisecond of dateTo in local time, just before the
            // next midnight.
            val toMillis = dateTo.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
            // Keys are RecordTypeItem ids, and every id from getRecordTypes ends up present, so a
            // caller can look up the count for any item.
            val result = mutableMapOf<String, Int>()
            // Counts are simply the sizes of the lists each DAO returns for the window.
            result["emotions"] = repository.emotionEventDao.getEmotionEventsByDateRange(fromMillis, toMillis).size
            result["poll_day"] = repository.pollDao.getPollsByDateRange(fromMillis, toMillis).size
            var sum = 0
            // Only exercise-type items are queried, one DAO call each; this filter is what keeps
            // the !! below from throwing.
            getRecordTypes(context).filter { it.typeEx != null }.forEach { item ->
                val n = repository.exerciseDao.getExercisesByTypeAndDateRange(item.typeEx!!, fromMillis, toMillis).size
                result[item.id] = n
                sum += n
            }
            // E.g. 2 emotions, 1 poll and exercise counts of 3 and 4 give "all" = 10. getValue
            // cannot throw here because both keys were set above.
            result["all"] = result.getValue("emotions") + result.getValue("poll_day") + sum
            return@withContext result
        }

    /**
     * HTML-документ с таблицами выбранных записей за период.
     */
    suspend fun exportData(
        context: Context,
        dateFrom: LocalDate,
        dateTo: LocalDate,
        selectedTypes: List<RecordTypeItem>
    ): Result<String> = withContext(Dispatchers.IO) {
        // Any exception from the queries, resource lookups or formatting is returned as
        // Result.failure instead of propagating to the caller.
        try {
            // Same inclusive local-day window as in computePeriodCounts.
            val fromMillis = dateFrom.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val toMillis = dateTo.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
            // Day-month-year dates and 24-hour times, used for the period line and for every date
            // or time cell.
            val dateFmt = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val timeFmt = DateTimeFormatter.ofPattern("HH:mm")

            // The "all" item turns on the emotion and poll sections whatever else is chosen, and
            // lifts the isSelected requirement for exercise items.
            val exportAll = selectedTypes.any { it.id == "all" }
            val sb = StringBuilder()
            // Inline styles keep the document self-contained: blue section headings and bordered,
            // full-width tables with shaded header cells.
            sb.append("<!DOCTYPE html><html><head><meta charset=\"UTF-8\">")
            sb.append("<style>")
            sb.append("body{font-family:Calibri,Arial,sans-serif;font-size:11pt;color:#222;margin:16px;}")
            sb.append("h1{font-size:18pt;margin:0 0 8px 0;}")
            sb.append(".meta{color:#666;margin:0 0 20px 0;font-size:10pt;}")
            sb.append("h2{font-size:12pt;margin:24px 0 10px 0;padding:8px 10px;background:#4472C4;color:#fff;border-radius:4px;}")
            sb.append("table{border-collapse:collapse;width:100%;margin-bottom:4px;}")
            sb.append("th,td{border:1px solid #ccc;padding:8px;text-align:left;vertical-align:top;}")
            sb.append("th{background:#E9EDF4;font-weight:bold;}")
            sb.append("</style></head><body>")
            sb.append("<h1>").append(htmlEscape(context.getString(R.string.export_html_document_title))).append("</h1>")
            sb.append("<p class=\"meta\">")
            // The localized period line takes the formatted start and end dates as its two format
            // arguments.
            sb.append(
                htmlEscape(
                    context.getString(
                        R.string.export_period_range_line,
                        dateFrom.format(dateFmt),
                        dateTo.format(dateFmt)
                    )
                )
            )
            sb.append("</p>")

            // This check only looks at whether an emotion item is in the list, not at its
            // isSelected flag, unlike the exercise sections below.
            if (exportAll || selectedTypes.any { it.isEmotionDiary }) {
                val emotions = repository.emotionEventDao.getEmotionEventsByDateRange(fromMillis, toMillis)
                appendHtmlTable(
                    sb,
                    sectionTitle = context.getString(R.string.diary_emotions),
                    headers = listOf(
                        context.getString(R.string.export_col_date),
                        context.getString(R.string.export_col_time),
                        context.getString(R.string.export_col_content)
                    ),
                    rows = emotions.map { e ->
                        val d = Instant.ofEpochMilli(e.date).atZone(ZoneId.systemDefault()).toLocalDate()
                        // Date and time come from two separate fields of the event, each converted
                        // on its own in the system zone.
                        val t = Instant.ofEpochMilli(e.time).atZone(ZoneId.systemDefault()).toLocalTime()
                        listOf(
                            d.format(dateFmt),
                            t.format(timeFmt),
                            buildEmotionExportContent(context, e)
                        )
                    },
                    context = context
                )
            }

            // Same presence-based check as for emotions.
            if (exportAll || selectedTypes.any { it.isPollDay }) {
                val polls = repository.pollDao.getPollsByDateRange(fromMillis, toMillis)
                appendHtmlTable(
                    sb,
                    sectionTitle = context.getString(R.string.poll_day),
                    headers = listOf(
                        context.getString(R.string.export_col_date),
                        context.getString(R.string.export_col_content)
                    ),
                    rows = polls.map { p ->
                        val d = Instant.ofEpochMilli(p.dateCreate).atZone(ZoneId.systemDefault()).toLocalDate()
                        // One line per question in the form "position. (assessment) comment"; trim
                        // drops the trailing space when the comment is empty. The newlines become
                        // <br/> in appendHtmlTable.
                        val content = p.question.joinToString("\n") { q ->
                            "${q.position}. (${q.assessment}) ${q.comment}".trim()
                        }
                        listOf(d.format(dateFmt), content)
                    },
                    context = context
                )
            }

            // Exercise sections follow the order of selectedTypes and cover only items in that
            // list; with exportAll, every exercise item in the list gets a section even if its
            // isSelected is false.
            selectedTypes
                .filter { it.typeEx != null && (exportAll || it.isSelected) }
                .forEach { selectedType ->
                    val exercises = repository.exerciseDao.getExercisesByTypeAndDateRange(
                        selectedType.typeEx!!,
                        fromMillis,
                        toMillis
                    )
                    // A section is written even when the type has no records in the window;
                    // appendHtmlTable then emits the empty-section message.
                    appendHtmlTable(
                        sb,
                        sectionTitle = selectedType.getName(context),
                        headers = listOf(
                            context.getString(R.string.export_col_date),
                            context.getString(R.string.export_col_content)
                        ),
                        rows = exercises.map { ex ->
                            listOf(
                                Instant.ofEpochMilli(ex.dateCreate)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(dateFmt),
                                buildExerciseExportContent(ex)
                            )
                        },
                        context = context
                    )
                }

            sb.append("</body></html>")
            // The success value is the complete HTML text; storing or sharing it is up to the
            // caller.
            Result.success(sb.toString())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Appends one section: an escaped h2 title, a header row, and either one row per record or a
     * single placeholder row. Cells are written exactly as given in each row, with no padding to
     * the header count.
     */
    private fun appendHtmlTable(
        sb: StringBuilder,
        sectionTitle: String,
        headers: List<String>,
        rows: List<List<String>>,
        context: Context
    ) {
        sb.append("<h2>").append(htmlEscape(sectionTitle)).append("</h2>")
        sb.append("<table>")
        sb.append("<tr>")
        headers.forEach { h ->
            sb.append("<th>").append(htmlEscape(h)).append("</th>")
        }
        sb.append("</tr>")
        // The placeholder cell spans headers.size columns, e.g. colspan 3 in the emotions table
        // and 2 in the others, so an empty table keeps its full width.
        if (rows.isEmpty()) {
            val emptyMsg = context.getString(R.string.export_section_empty)
            sb.append("<tr><td colspan=\"").append(headers.size).append("\">")
            sb.append(htmlEscape(emptyMsg))
            sb.append("</td></tr>")
        } else {
            rows.forEach { row ->
                sb.append("<tr>")
                // Escaping runs before the newline replacement so the inserted <br/> tags are not
                // themselves escaped.
                row.forEach { cell ->
                    sb.append("<td>").append(htmlEscape(cell).replace("\n", "<br/>")).append("</td>")
                }
                sb.append("</tr>")
            }
        }
        sb.append("</table>")
    }

    /**
     * "&" must be replaced first. Otherwise the entities produced by the later replacements get
     * escaped again, and "<" would end up as "&amp;lt;".
     */
    private fun htmlEscape(s: String): String = s
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")

    /**
     * Эмоциональный дневник: все непустые поля записи.
     */
    private fun buildEmotionExportContent(context: Context, e: EmotionEvent): String {
        // Emotion names are resolved from the stored ids through the repository; if that throws,
        // the event's own emotions text is used, or an empty string when it is blank.
        val res = context.resources
        val emotionNames = runCatching {
            repository.getEmotionsByIds(e.emotionsIds).joinToString(", ") { it.getName(res) }
        }.getOrElse { e.emotions.takeIf { s -> s.isNotBlank() } ?: "" }

        // Blocks are separated by a blank line; the final trim removes the separator left after
        // the last block.
        return buildString {
            // Adds a labelled block only when the trimmed value is non-empty, so blank fields
            // leave no dangling label.
            fun line(labelRes: Int, value: String) {
                val t = value.trim()
                if (t.isNotEmpty()) {
                    append(res.getString(labelRes)).append(": ").append(t)
                    append("\n\n")
                }
            }

            // The first four fields are written with a label, each paired with the label resource
            // shown on its line.
            line(R.string.emo_diary_field_one, e.fieldOne)
            line(R.string.emo_diary_field_three, e.fieldTwo)
            line(R.string.emo_diary_field_for, e.fieldThree)
            line(R.string.emo_diary_field_fife, e.fieldFor)

            // fieldFife through fieldEight are appended without a label, each trimmed and followed
            // by a blank line when not blank.
            if (e.fieldFife.isNotBlank()) {
                append(e.fieldFife.trim())
                append("\n\n")
            }
            if (e.fieldSix.isNotBlank()) {
                append(e.fieldSix.trim())
                append("\n\n")
            }
            if (e.fieldSeven.isNotBlank()) {
                append(e.fieldSeven.trim())
                append("\n\n")
            }
            if (e.fieldEight.isNotBlank()) {
                append(e.fieldEight.trim())
                append("\n\n")
            }
            // The emotion names go last, with their label and no trailing separator.
            if (emotionNames.isNotBlank()) {
                append(res.getString(R.string.emo_diary_field_two)).append(": ").append(emotionNames)
            }
        }.trim()
    }

    /**
     * Joins every non-blank field of the exercise, trimmed, one per line in fixed order: the eight
     * fields, then each listString entry, then image. E.g. fieldOne "  a ", a blank fieldTwo and
     * fieldThree "b" give "a\nb".
     */
    private fun buildExerciseExportContent(exercise: Exercise): String {
        return buildString {
            fun appendIfNotBlank(value: String) {
                val trimmed = value.trim()
                if (trimmed.isNotEmpty()) {
                    // isNotEmpty refers to the builder being filled, so a newline goes only
                    // between entries, never before the first.
                    if (isNotEmpty()) append("\n")
                    append(trimmed)
                }
            }

            appendIfNotBlank(exercise.fieldOne)
            appendIfNotBlank(exercise.fieldTwo)
            appendIfNotBlank(exercise.fieldThree)
            appendIfNotBlank(exercise.fieldFor)
            appendIfNotBlank(exercise.fieldFife)
            appendIfNotBlank(exercise.fieldSix)
            appendIfNotBlank(exercise.fieldSeven)
            appendIfNotBlank(exercise.fieldEight)

            exercise.listString.forEach { appendIfNotBlank(it) }
            // The image value is added as plain text, the same way as the other fields.
            if (exercise.image.isNotBlank()) appendIfNotBlank(exercise.image)
        }.trim()
    }
}
