/*
 * Response extending Resp<Data> that exposes a nullable ArrayList of Course, and only this class
 * can assign it.
 */
package ru.evverex.psy.remote.models.response.courses

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class CourseResp(courses: ArrayList<Course>) : Resp<Data>(TODO(), false) {

    var courses: ArrayList<Course>? = null
        private set
}
