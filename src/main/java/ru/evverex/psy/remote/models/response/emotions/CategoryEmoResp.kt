/*
 * Response carrying emotion categories; the Resp base always receives the same fixed Data and
 * false.
 */
package ru.evverex.psy.remote.models.response.emotions

import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.Resp

data class CategoryEmoResp(val emotions: List<CategoryEmotionsCustom>) : Resp<Data>(Data("",""), false)
