/*
 * Holds the list of event-diary emotion entries and extends Resp, typed with Data.
 */
package ru.evverex.psy.remote.models.backup.response

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class EventDiaryEmotionsRespData(
    val emotions_events: List<EventDiaryEmotionsResponse>
) : Resp<Data>(TODO(), false)
