/*
 * Checks that the repository's range queries cover the start day from its first millisecond to the
 * end day's last millisecond and nothing beyond. One exercise, one emotion event and one poll are
 * stored at each of four instants around both edges, and each query's result is compared.
 */
package ru.evverex.psy.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.evverex.psy.models.Answer
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.Poll
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticRangeTest {
    @Test
    fun rangesHoldBothWholeEndDaysOnly() {
        Repository.initialize(ApplicationProvider.getApplicationContext())
        val repo = Repository.get()
        val start = LocalDate.of(2024, 3, 10)
        val end = LocalDate.of(2024, 3, 12)
        val first = ConverterApp.fromLocalDate(start)
        // The millisecond before 13 March begins is the end day's last instant; first - 1 and last
        // + 1 fall just outside the range.
        val last = ConverterApp.fromLocalDate(end.plusDays(1)) - 1
        repo.createEmotions(listOf(EmotionLocal(name = "joy")))
        for (t in listOf(first - 1, first, last, last + 1)) {
            repo.addExercise(Exercise(dateCreate = t, type = TypeEx.WISH_DIARY))
            repo.emotionEventDao.add(EmotionEvent(date = t, emotions = "1"))
            repo.pollDao.add(Poll(dateCreate = t, question = listOf(Answer(0, 5, ""))))
        }
        // A second exercise kind at the first instant, so statisticExRange has to return more than
        // the WISH_DIARY entries.
        repo.addExercise(Exercise(dateCreate = first, type = TypeEx.FAIL_DIARY))

        assertEquals(listOf(first, last), repo.exerciseDao.getExercisesByTypeAndDateRange(TypeEx.WISH_DIARY, first, last).map { it.dateCreate })
        // Two WISH_DIARY entries (first and last) plus the FAIL_DIARY one; sorted() orders by enum
        // ordinal, so the query's own order does not matter.
        assertEquals(listOf(TypeEx.WISH_DIARY, TypeEx.WISH_DIARY, TypeEx.FAIL_DIARY), repo.statisticExRange(start, end).sorted())
        // Polls come back grouped per day: one at first (10 March) and one at last (12 March),
        // each holding its single answer of 5.
        assertEquals(listOf(listOf(5), listOf(5)), repo.getStatisticPollRange(start, end).map { day -> day.map { it.assessment } })
        // Both in-range events name emotion 1, which the test takes to be the joy row created
        // above, so it counts 2.
        assertEquals(listOf("joy" to 2), repo.statisticEmotionsInRange(start, end).map { it.emotion.name to it.count })
    }
}
