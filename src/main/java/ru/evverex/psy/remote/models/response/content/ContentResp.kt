/*
 * Response extending Resp<Data> that exposes an optional list of Content items; the list can be
 * set only from inside this class.
 */
package ru.evverex.psy.remote.models.response.content

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

class ContentResp(content: List<Content>?) : Resp<Data>(TODO(), false) {

    var content: List<Content>? = null
        private set
}
