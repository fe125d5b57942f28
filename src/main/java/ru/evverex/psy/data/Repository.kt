/*
 * Single store object over the Room database: it builds AppDatabase once, exposes some DAOs
 * directly and wraps the rest. Most methods pass a call straight to one DAO. The statistic methods
 * first turn a LocalDate period into inclusive epoch-millisecond bounds through inRange, and the
 * category methods keep each emotion's two category fields in step with the category row.
 * initialize must run before get, and each initialize replaces the instance.
 */
package ru.evverex.psy.data

import android.content.Context
import android.graphics.Color
import java.time.LocalDate
import ru.evverex.psy.models.Answer
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.Poll
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.CategoryWithEmotions
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal

/**
 * The local store over Room. Calls run on the caller's thread.
 */
class Repository private constructor(context: Context) {

    private val db = AppDatabase.build(context)
    val exerciseDao = db.exerciseDao()
    val pollDao = db.pollDao()
    val emotionEventDao = db.emoDiaryDao()
    private val emotionDao = db.emotionDao()
    private val categoryEmotionDao = db.categoryEmotionDao()

    /** How many diary entries within a period carry the emotion. */
    data class StatisticModel(val emotion: EmotionLocal, val count: Int)

    // Periods run from the first day's start to the last day's end, both inclusive.
    private fun <T> inRange(start: LocalDate, end: LocalDate, query: (Long, Long) -> T): T =
        query(ConverterApp.fromLocalDate(start), ConverterApp.fromLocalDate(end.plusDays(1)) - 1)

    // The last `days` days, today included.
    private fun firstDay(days: Int) = LocalDate.now().minusDays(days - 1L)

    fun addExercise(exercise: Exercise) = exerciseDao.add(exercise)

    fun updateEx(exercise: Exercise) = exerciseDao.update(exercise)

    fun deleteEx(id: Long) = exerciseDao.deleteById(id)

    fun getExById(id: Long) = exerciseDao.exerciseById(id)

    fun updateIsArchiveEx(id: Long, isArchive: Boolean) = exerciseDao.updateIsArchive(id, isArchive)

    fun getExListByArchive(type: TypeEx, isArchive: Boolean) = exerciseDao.getListByArchive(type, isArchive)

    fun getAllExercises() = exerciseDao.getAllExercisesForBackup()

    fun replaceAllExercises(exercises: List<Exercise>) = exerciseDao.replaceAllExercisesForBackup(exercises)

    /**
     * days counts back from today, inclusive: 7 gives today and the six days before it, and 1
     * gives today alone. A value of 0 starts tomorrow, so the lower bound passes the upper and the
     * BETWEEN query returns nothing.
     */
    fun statisticEx(days: Int) = statisticExRange(firstDay(days), LocalDate.now())

    /**
     * One TypeEx per exercise created in the period, with repeats included. For a single day the
     * bounds run from its 00:00 to 23:59:59.999 in the device zone.
     */
    fun statisticExRange(start: LocalDate, end: LocalDate): List<TypeEx> =
        inRange(start, end, exerciseDao::typesByDateRange)

    fun getListPolls() = pollDao.getLists()

    fun deletePoll(id: Long) = pollDao.deleteById(id)

    fun getAllPollsBackup() = pollDao.getAllPollsForBackup()

    fun replaceAllPolls(polls: List<Poll>) = pollDao.replaceAllPollForBackup(polls)

    fun getStatisticPoll(days: Int) = getStatisticPollRange(firstDay(days), LocalDate.now())

    /**
     * One inner list per poll the DAO returns for the period, taken from each poll's question
     * field.
     */
    fun getStatisticPollRange(start: LocalDate, end: LocalDate): List<List<Answer>> =
        inRange(start, end, pollDao::getPollsByDateRange).map { it.question }

    /**
     * Taken once from getLists when the Repository is built; every reader gets that same object.
     */
    val emoEventsList = emotionEventDao.getLists()

    fun getEmoEventById(id: Long) = emotionEventDao.emotionEventById(id)

    fun updateEmoEvent(emotionEvent: EmotionEvent) = emotionEventDao.update(emotionEvent)

    fun getAllEmotionEventsForBackup() = emotionEventDao.getAllEmotionEventsForBackup()

    fun replaceAllEventsDiary(events: List<EmotionEvent>) =
        emotionEventDao.replaceAllEmotionEventsForBackup(events)

    fun statisticEmotions(days: Int) = statisticEmotionsInRange(firstDay(days), LocalDate.now())

    /** Most frequent emotion first. */
    fun statisticEmotionsInRange(start: LocalDate, end: LocalDate): List<StatisticModel> {
        // Every id in every entry's emotionsIds is counted, so entries [1, 2] and [2] give 1→1 and
        // 2→2; an id listed twice in one entry counts twice.
        val counts = inRange(start, end, emotionEventDao::getEmotionEventsByDateRange)
            .flatMap { it.emotionsIds }.groupingBy { it }.eachCount()
        // Only ids for which getEmotionsByIds returns an emotion reach the result. The sort is
        // stable, so equal counts keep the DAO's order.
        return getEmotionsByIds(counts.keys)
            .map { StatisticModel(it, counts.getValue(it.emotion_id)) }
            .sortedByDescending { it.count }
    }

    fun getEmotionsByIds(ids: Collection<Long>) = emotionDao.getEmotionsByIds(ids)

    fun createEmotions(emotions: List<EmotionLocal>) = emotionDao.createEmotions(emotions)

    fun createCategoryEmotions(category: CategoryEmotionsLocal) = categoryEmotionDao.add(category)

    fun createCategoryEmotions(body: CategoryWithEmotions) {
        // The id returned by the category insert is written into every emotion before they are
        // saved, so body's emotions need no category id beforehand.
        saveEmotions(createCategoryEmotions(body.categoryEmotionsLocal), body.emotions)
    }

    /** Emotions left out of body leave the category (category -1) but stay for the diary entries. */
    fun updateCategoryEmotions(body: CategoryWithEmotions) {
        // The category row is written first, then emotions that left it are detached, then body's
        // emotions are saved under its id. If the category had 1, 2 and 3 and body holds 2 and 4,
        // emotions 1 and 3 get -1, and 2 and 4 are saved with the category's id.
        val id = body.categoryEmotionsLocal.id
        categoryEmotionDao.update(body.categoryEmotionsLocal)
        val kept = body.emotions.map { it.emotion_id }.toSet()
        emotionDao.update(
            emotionDao.getEmotionsByCategoryId(id)
                .filter { it.emotion_id !in kept }
                .map { it.copy(categoryId = -1, category_id = -1) }
        )
        saveEmotions(id, body.emotions)
    }

    /**
     * Both category fields get the same id, as the detach step does with -1.
     */
    private fun saveEmotions(categoryId: Long, emotions: List<EmotionLocal>) =
        createEmotions(emotions.map { it.copy(categoryId = categoryId, category_id = categoryId) })

    fun deleteCategoryEmotions(id: Long) = categoryEmotionDao.deleteById(id)

    /** A category that is gone (deleted, or -1 for emotions left out of theirs) reads as a grey one. */
    fun getCategoryEmotionsById(id: Long): CategoryEmotionsLocal {
        // The explicit nullable type lets a missing row fall through to the grey placeholder,
        // which keeps the requested id.
        val category: CategoryEmotionsLocal? = categoryEmotionDao.categoryEmotionById(id)
        return category ?: CategoryEmotionsLocal(id = id, color = Color.GRAY)
    }

    fun getCategoryEmotionsByIdLiveData(id: Long) = categoryEmotionDao.categoryEmotionByIdLiveData(id)

    fun getListCategoryEmotions() = categoryEmotionDao.getCategoryEmotionsLocalList()

    fun getListCategoryEmotionsLiveData() = categoryEmotionDao.getLists()

    companion object {
        // Holds the Repository that get returns; each initialize overwrites it.
        private var instance: Repository? = null

        // This throws until initialize has been called.
        fun get(): Repository = instance ?: throw IllegalStateException("Repository must be init")

        // Each call opens the database of the given context's application.
        fun initialize(context: Context) {
            // The application context keeps the database from holding on to the Activity or
            // Service that called.
            instance = Repository(context.applicationContext)
        }
    }
}
