/*
 * Loads completed courses through the remote repository and publishes one of them by id as
 * LiveData. It also sends delete requests for a completed course. Failures in either call are only
 * printed or logged.
 */
package ru.evverex.psy.ui.programs.complete.complete_course

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.courses_body.CourseIdBody
import ru.evverex.psy.remote.models.response.courses.CompleteCourse

class CompleteCourseViewModel  : BaseRemoteViewModel(){

    var course:MutableLiveData<CompleteCourse> = MutableLiveData()

    fun getCompleteCourse(sessionToken:String,courseId:String){
        // Fetches the whole completed list and keeps the first entry whose course_id equals
        // courseId, or null if none match.
        repoRemote.getCompleteCourses(
            SessionToken(sessionToken),
            {it->
                course.value = it.completed_courses.find { it.course_id == courseId }
            },
            {it->
                it.printStackTrace()
                Log.d("CoursesTag",it.toString())
            }
        )
    }
    fun getDays(){

    }

    fun deleteCourse(sessionToken: String, courseId: String) {
        // The success callback is empty, so callers get no signal when deletion finishes.
        repoRemote.deleteCompleteCourses(CourseIdBody(courseId,sessionToken),
            {

            },
            {it->
                it.printStackTrace()
            }
        )
    }
}
