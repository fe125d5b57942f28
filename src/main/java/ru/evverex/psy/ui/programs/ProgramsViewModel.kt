package ru.evverex.psy.ui.programs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.UIException
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.courses_body.CoursesIdsBody
import ru.evverex.psy.remote.models.response.courses.ActiveCourseResp
import ru.evverex.psy.remote.models.response.courses.Course
import ru.evverex.psy.remote.models.response.courses.CourseResp
import ru.evverex.psy.utils.Prefs

/**
 * Loads all courses and the user's active course through repoRemote and publishes the results as
 * LiveData for screens to observe. getActiveCourse needs a session token and a Prefs instance.
 * Only the server's empty-course error changes state on failure: it clears the stored flag and
 * posts false. Any other error leaves activeCourse and isActiveCourse unchanged.
 */
class ProgramsViewModel : BaseRemoteViewModel() {

    var courses = MutableLiveData<List<Course>>()
    val activeCourse = MutableLiveData<ActiveCourseResp>()
    val isActiveCourse = MutableLiveData<Boolean>()

    fun loadCourses() {
        repoRemote.getAllCourses(CoursesIdsBody(),
            success = fun(it: CourseResp?) {
                // A null response publishes a null list, so observers of courses can receive null.
                courses.value = it?.courses
            }, error = {
                Log.d("CoursesTag", it.toString())
            }
        )
    }

    fun getActiveCourse(sessionToken: String, prefs: Prefs) {
        repoRemote.getActiveCourse(SessionToken(sessionToken),
            success = fun(it: ActiveCourseResp?) {
                activeCourse.value = it
                // True is posted whenever the call succeeds, even if the response body is null.
                isActiveCourse.value = true
            }, error = fun(exception: Throwable) {
                // An empty active course is reported as an error by the server
                if (exception is UIException &&
                    exception.errors[0].error.status == "ACTIVE_COURSE_IS_EMPTY"
                ) {
                    // Clearing the stored flag keeps Prefs in step with the false posted on the
                    // next line.
                    prefs.hasActiveCourse = false
                    isActiveCourse.value = false
                }
            }
        )
    }
}
