/*
 * Asks PromocodeViewModel about a code that does not exist and must get an answer with success
 * false; the test waits for the callback, not a fixed delay.
 */
package ru.evverex.psy.ui.profile.promocode

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.awaitMain
import ru.evverex.psy.remote.models.response.PromocodeResp

@RunWith(RobolectricTestRunner::class)
class PromocodeTest {
    @Test
    fun unknownCodeIsRefused() {
        var answer: PromocodeResp? = null
        PromocodeViewModel().checkPromocode("NO-SUCH-CODE") { answer = it }
        awaitMain { answer != null }
        assertFalse(answer!!.success)
    }
}
