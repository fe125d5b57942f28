/*
 * Robolectric tests of the courses section, using openScreen, screen, idle and texts from the main
 * UI tests. The first registers an account, starts the course "course-calm" on the server and sets
 * the PRO flag. It then walks Course, Day and Task by tapping the first item of each list and
 * expects the task's button to open the emotion-diary editor. The second stores the token
 * "expired" and expects the completed-courses screen to show the generic error once its progress
 * indicator hides.
 */
package ru.evverex.psy.ui.programs

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.R
import ru.evverex.psy.awaitMain
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.remote.models.body.courses_body.CourseIdBody
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.texts
import ru.evverex.psy.ui.programs.complete.CompleteCoursesFragment
import ru.evverex.psy.ui.programs.course.CourseFragment
import ru.evverex.psy.ui.programs.course.day.DayFragment
import ru.evverex.psy.ui.programs.course.task.TaskFragment
import ru.evverex.psy.utils.Prefs

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Test
    fun taskOfTheActiveCourseOpensItsExercise() {
        val prefs = Prefs(ApplicationProvider.getApplicationContext())
        val remote = RepositoryRemote.get()
        // The token is written from the callback, and its becoming non-empty is what the next line
        // waits for.
        remote.registration(RegistrationBody("c${System.nanoTime()}@t.example", "secret1", "Ann"), { prefs.session_token = it.data!!.session_token }, { throw it })
        awaitMain { prefs.session_token.isNotEmpty() }
        var started = false
        // The course must be started on the server before the screen opens, so the start is
        // awaited.
        remote.startCourse(CourseIdBody("course-calm", prefs.session_token), { started = true }, { throw it })
        awaitMain { started }
        prefs.isPremiumBilling = true // a course's days open with PRO

        val activity = openScreen(CourseFragment.newInstance("course-calm", true))
        val days = activity.screen<CourseFragment>().binding.days
        // Days load asynchronously; the holder at position 0 is null until the list is bound.
        awaitMain { days.findViewHolderForAdapterPosition(0) != null }
        days.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val tasks = activity.screen<DayFragment>().binding.tasks
        awaitMain { tasks.findViewHolderForAdapterPosition(0) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val task = activity.screen<TaskFragment>()
        // The task body becomes visible only after it has loaded.
        awaitMain { task.binding.content.isVisible }
        // The first task of this course's first day must be the emotion diary exercise.
        assertEquals(task.getString(R.string.diary_emo), task.binding.titleEx.text)
        task.binding.answerGoEx.performClick()
        idle()
        assertTrue(activity.screen<Fragment>() is EditDiaryEmoFragment)
    }

    @Test
    fun completedCoursesThatCannotLoadSaySo() {
        Prefs(ApplicationProvider.getApplicationContext()).session_token = "expired"
        val activity = openScreen(CompleteCoursesFragment())
        val screen = activity.screen<CompleteCoursesFragment>().binding
        // The hidden progress indicator marks the end of the failed load, after which the error
        // text must be on screen.
        awaitMain { !screen.progress.isVisible }
        assertTrue(activity.getString(R.string.error_unknown) in texts(activity.window.decorView))
    }
}
