/*
 * Holds the list of exercise entries and extends Resp, typed with Data.
 */
package ru.evverex.psy.remote.models.backup.response

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class ExerciseRespData(
    val exercises: List<ExerciseResponse>
) : Resp<Data>(TODO(), false)
