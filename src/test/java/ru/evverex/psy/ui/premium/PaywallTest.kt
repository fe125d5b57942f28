/*
 * Tests the premium entry points with no store and no real payment. From the energy screen, a free
 * user reaches the paywall and stays non-premium. With isRuStore set and a registered account, the
 * monthly payment opens a web view whose link starts with the backend's base URL. The home screen
 * offers the trial. After a discount push, an activity started from the notification offers the
 * discount.
 */
package ru.evverex.psy.ui.premium

import android.app.NotificationManager
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.awaitMain
import ru.evverex.psy.remote.Constants
import ru.evverex.psy.ui.auth.resistration.RegistrationViewModel
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.premium.discount.DiscountFragment
import ru.evverex.psy.ui.premium.pay_ru.PayWallRuDialog
import ru.evverex.psy.ui.premium.pay_ru.PayWebViewFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.ui.profile.energy.EnergyFragment
import ru.evverex.psy.ui.profile.notifications.service.FcmService
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Test
    fun freeUserMeetsThePaywallAndStaysLocked() {
        val activity = openScreen(EnergyFragment())
        assertTrue(activity.findViewById<View>(R.id.premium).isVisible)
        activity.findViewById<View>(R.id.premium_try).performClick()
        idle()
        val paywall = activity.screen<PupaPremiumFragment>()
        // No store here: no tariff is offered and subscribing buys nothing.
        paywall.requireView().findViewById<View>(R.id.try_free).performClick()
        idle()
        assertFalse(paywall.requireView().findViewById<View>(R.id.yearSubscribeContainer).isVisible)
        // The paywall shows no yearly offer, and isPremiumBilling stays false after subscribing is
        // tried.
        assertFalse(Prefs(activity).isPremiumBilling)
    }

    @Test
    fun ruPaymentOpensTheBackendsLink() {
        val activity = openScreen(EnergyFragment())
        // An account is registered first, with a name from System.nanoTime, so each run uses a new
        // one, and registration must complete before payment is tried.
        val vm = RegistrationViewModel(activity).apply { registration("Ann", "pay${System.nanoTime()}@mail.example", "secret") }
        awaitMain { vm.isCompleteEvent.value != null }
        Prefs(activity).isRuStore = true
        activity.findViewById<View>(R.id.premium_try).performClick()
        idle()
        activity.findViewById<View>(R.id.pay_ru).performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PayWallRuDialog>().single()
        dialog.requireView().findViewById<View>(R.id.month_pay_btn).performClick()
        // The link arrives asynchronously, so the test waits until the web view fragment fills the
        // container.
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PayWebViewFragment }
        val link = activity.screen<PayWebViewFragment>().requireArguments().getString(PayWebViewFragment.URI_PAY)!!
        // The link is passed as the failure message, so a failing run shows it, and a link alone
        // must not make the user premium.
        assertTrue(link, link.startsWith(Constants.BASE_URL + "/pay?order="))
        assertFalse(Prefs(activity).isPremiumBilling)
    }

    @Test
    fun homeOffersTheTrialThenTheDiscountAfterItsPush() {
        val home = openScreen(HomeFragment())
        home.findViewById<View>(R.id.animation_pro).performClick()
        idle()
        assertTrue(home.screen<Fragment>() is TrialFragment)
        val push = Robolectric.buildService(FcmService::class.java).create().get()
        // A data message with type "discount_android" makes FcmService post one notification.
        push.onMessageReceived(RemoteMessage.Builder("app").addData("type", "discount_android").build())
        val notification = shadowOf(push.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The activity is built from the intent saved inside the notification's PendingIntent, so
        // it starts the way a tap on the notification would.
        val activity = Robolectric.buildActivity(AppActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        activity.replaceFragment(HomeFragment())
        idle()
        activity.findViewById<View>(R.id.animation_pro).performClick()
        idle()
        // The same pro animation that opened TrialFragment before the push must now open
        // DiscountFragment.
        assertTrue(activity.screen<Fragment>() is DiscountFragment)
    }
}
