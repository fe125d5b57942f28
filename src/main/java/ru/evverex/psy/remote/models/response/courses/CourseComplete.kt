/*
 * Response extending Resp<Data> that holds the list of CompleteCourse records passed to its
 * constructor; the list can be replaced only inside the class.
 */
package ru.evverex.psy.remote.models.response.courses

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class CourseComplete(completed_courses: List<CompleteCourse>) : Resp<Data>(TODO(), false) {

    var completed_courses: List<CompleteCourse> = completed_courses
        private set
}
