package ru.evverex.psy.ui.programs.complete

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.response.courses.CompleteCourse

class CompleteCoursesViewModel : BaseRemoteViewModel() {

    var courses = MutableLiveData<List<CompleteCourse>>()
    /**
     * The failure of the last request, until the screen has shown it.
     */
    val error = MutableLiveData<Throwable?>()

    fun getCompleteCourses(sessionToken: String) {
        repoRemote.getCompleteCourses(
            SessionToken(sessionToken),
            {
                // Each success replaces the whole list rather than appending to it.
                courses.value = it.completed_courses
            },
            {
                // courses keeps its previous value, and the screen shows the failure.
                Log.d("CoursesTag", "$it")
                error.value = it
            }
        )

    }

}
