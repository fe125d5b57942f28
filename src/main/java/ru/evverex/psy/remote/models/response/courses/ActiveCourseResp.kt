/*
 * Response extending Resp<Data> that carries one non-null ActiveCourse, taken from the constructor
 * argument and replaceable only within the class.
 */
package ru.evverex.psy.remote.models.response.courses

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class ActiveCourseResp(active_course: ActiveCourse) : Resp<Data>(TODO(), false) {

    var active_course: ActiveCourse = active_course
        private set
}
