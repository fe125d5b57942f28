/*
 * Loads one catalog course and the user's active course from the remote repository and exposes
 * them as LiveData for the course screens, together with flags for starting, deleting and
 * task-note updates. getActiveCourse stores the whole response and then picks a day and a task
 * from it by id. Most mutations send the session token kept in Prefs. When a check or day-note
 * update fails, the active course is fetched again with the current ids so observers see the
 * server's state.
 */
package ru.evverex.psy.ui.programs.course

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.courses_body.CourseIdBody
import ru.evverex.psy.remote.models.body.courses_body.CoursesIdsBody
import ru.evverex.psy.remote.models.body.courses_body.StateActiveCourseBody
import ru.evverex.psy.remote.models.body.courses_body.UpdateNoteDayCourse
import ru.evverex.psy.remote.models.body.courses_body.UpdateTaskCourse
import ru.evverex.psy.remote.models.body.courses_body.UpdateTaskIsCheckCourse
import ru.evverex.psy.remote.models.response.courses.ActiveCourseResp
import ru.evverex.psy.remote.models.response.courses.Course
import ru.evverex.psy.remote.models.response.courses.CourseResp
import ru.evverex.psy.remote.models.response.courses.DayActiveCourse
import ru.evverex.psy.remote.models.response.courses.TaskCourse
import ru.evverex.psy.utils.Prefs

class CourseViewModel(context: Context): BaseRemoteViewModel() {

    val course = MutableLiveData<Course>()
    val day = MutableLiveData<DayActiveCourse>()
    val task = MutableLiveData<TaskCourse>()
    val activeCourse = MutableLiveData<ActiveCourseResp>()

    private val prefs = Prefs(context)

    /**
     * The three flags start false, are set true on success and false on failure, and nothing here
     * resets them.
     */
    val isActiveCourseStarted = MutableLiveData(false)

    val isActiveCourseDelete = MutableLiveData(false)

    val isTaskUpdate = MutableLiveData(false)

    /**
     * Fetches every course with an empty CoursesIdsBody and keeps the one whose id matches; course
     * becomes null if none matches or the response is null.
     */
    fun getCourse(courseId: String){
        repoRemote.getAllCourses(CoursesIdsBody(), {
            course.value = it?.courses?.find { course -> course.course_id == courseId }
        }, {
            it.printStackTrace()
            Log.d("CoursesTag", Unit.toString())
        })
    }

    fun getActiveCourse(sessionToken: String, dayId: String = "", taskId: String = ""){
        repoRemote.getActiveCourse(SessionToken(sessionToken), {
            // The day must be assigned before the task lookup, which reads day.value; with the
            // default empty ids both lookups usually find nothing and store null.
            day.value = it?.active_course?.days?.find { day -> day.day_id == dayId }
            activeCourse.value = it
            task.value = day.value?.tasks?.find { task -> task.task_id == taskId }
        }, {
            it.printStackTrace()
            Log.d("CoursesTag", Unit.toString())
        })
    }


    fun startCourse(courseId: String){
        repoRemote.startCourse(CourseIdBody(courseId, prefs.session_token), {
            isActiveCourseStarted.value = true
        }, {
            isActiveCourseStarted.value = false
        })
    }

    fun saveCourse(isSave: Boolean){
        // Both callbacks are empty, so the outcome of this request is not reported to observers.
        repoRemote.updateStateActiveCourse(StateActiveCourseBody(prefs.session_token, isSave), {

        }, {

        })
    }

    fun deleteActiveCourse(sessionToken: String){
        repoRemote.deleteActiveCourse(SessionToken(sessionToken), {
            isActiveCourseDelete.value  = true
        }, {
            isActiveCourseDelete.value = false
        })
    }

    fun updateTask(note: String, taskId: String, dayId: String){
        repoRemote.updateTaskNoteActiveCourse(UpdateTaskCourse(prefs.session_token, taskId, dayId,note), {
            isTaskUpdate.value = true

        }, {
            it.printStackTrace()
            isTaskUpdate.value = false
        })
    }

    fun updateTaskIsCheck(isCheck: Boolean, taskId: String, dayId: String){
        // A success changes nothing locally; a failure refetches so the check state shown matches
        // the server.
        repoRemote.updateTaskIsCheckActiveCourse(UpdateTaskIsCheckCourse(prefs.session_token, taskId, dayId,isCheck), {

        }, {
            it.printStackTrace()
            getActiveCourse(prefs.session_token, dayId, taskId)
        })
    }

    fun updateMindDay(dayId:String, mindDay: String){
        // The happiness argument is left out here, while updateHappinessDay passes null in the
        // mind slot, so each call sends only one of the two notes.
        repoRemote.updateDayNoteActiveCourse(UpdateNoteDayCourse(prefs.session_token,dayId, mindDay), {

        }, {
            it.printStackTrace()
            getActiveCourse(prefs.session_token, dayId, task.value?.task_id ?: "")
        })
    }

    fun updateHappinessDay(dayId:String, happinessDay: String){
        repoRemote.updateDayNoteActiveCourse(UpdateNoteDayCourse(prefs.session_token,dayId, null, happinessDay), {

        }, {
            it.printStackTrace()
            getActiveCourse(prefs.session_token, dayId, task.value?.task_id ?: "")
        })
    }
}
