/*
 * Holds the list of poll entries and extends Resp, typed with Data.
 */
package ru.evverex.psy.remote.models.backup.response

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class PollRespData(val polls: List<PollResponse>) : Resp<Data>(TODO(), false)
