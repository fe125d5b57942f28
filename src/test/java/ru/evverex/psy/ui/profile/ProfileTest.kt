/*
 * Robolectric tests that drive the profile section through its real screens and check the
 * fragments, dialogs, started intents, Prefs values or server data that result. Tests start with
 * profile(), which builds AppActivity and puts ProfileFragment in the container. They then click
 * bound views and idle the main looper before reading the screen that follows. Tests that need an
 * account register one through RepositoryRemote and keep its session in Prefs, which the screens
 * read from then on. Server replies arrive asynchronously, so those results are polled with
 * awaitMain rather than settled by one idle().
 */
package ru.evverex.psy.ui.profile

import android.app.Activity
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import io.bitfactory.pincodelayout.PinCodeLayout
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.awaitMain
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.remote.models.body.UserId
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.response.GiftCodeDto
import ru.evverex.psy.remote.models.response.UserResp
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.texts
import ru.evverex.psy.ui.profile.backup.BackupFragment
import ru.evverex.psy.ui.profile.downloadexel.DownloadExelFragment
import ru.evverex.psy.ui.profile.edit.EditProfileFragment
import ru.evverex.psy.ui.profile.energy.EnergyFragment
import ru.evverex.psy.ui.profile.my_pro.MyProFragment
import ru.evverex.psy.ui.profile.my_pro.RulesProFragment
import ru.evverex.psy.ui.profile.notifications.AlarmReceiver
import ru.evverex.psy.ui.profile.notifications.NotifyListFragment
import ru.evverex.psy.ui.profile.notifications.adapters.AdapterSelectorText
import ru.evverex.psy.ui.profile.notifications.adapters.WeekDay
import ru.evverex.psy.ui.profile.notifications.edit.EditNotifyFragment
import ru.evverex.psy.ui.profile.on_boarding.TeamPsyFragment
import ru.evverex.psy.ui.profile.partner.PartnerProgrammInfoFragment
import ru.evverex.psy.ui.profile.pincode.PinCodeFragment
import ru.evverex.psy.ui.profile.pincode.SetPinCodeFragment
import ru.evverex.psy.ui.profile.promocode.PromocodeFragment
import ru.evverex.psy.ui.profile.ref.RefFragment
import ru.evverex.psy.ui.profile.ref.RefSertHostFragment
import ru.evverex.psy.ui.profile.ref.sert.CertificateShareBottomSheet
import ru.evverex.psy.ui.profile.support.SupportFragment
import ru.evverex.psy.ui.profile.widgets.SetWidgetFragment
import ru.evverex.psy.ui.profile.widgets.Widget
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dialogs.LangDialog
import ru.evverex.psy.utils.replaceFragment

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Application context of the Robolectric run; JUnit makes a new test instance for every test,
     * so prefs is built anew each time.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val prefs = Prefs(app)
    /**
     * The activity the helpers act on; profile(), a fresh build or a recreation reassigns it, and
     * screen(), click() and startedAction() read it at call time.
     */
    private lateinit var activity: AppActivity
    /**
     * Set only by profile(); after a language change the recreated activity is read back from it.
     */
    private lateinit var controller: ActivityController<AppActivity>

    /** FileProvider caches its roots statically, but each test gets new app folders. */
    @Before
    fun clearFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** Registers a new account on the backend stand-in and keeps its session, as sign-up does. */
    private fun signUp(): UserResp {
        // The registration callback runs on the main looper, so user stays null until awaitMain
        // lets it run; the error callback rethrows, so a refused sign-up fails the test with the
        // server's error.
        var user: UserResp? = null
        // System.nanoTime() makes each address unique, so one test can register two accounts and
        // the last one's session is the one kept.
        RepositoryRemote.get().registration(RegistrationBody("u${System.nanoTime()}@t.example", "secret1", "Ann"), { user = it.data }, { throw it })
        awaitMain { user != null }
        // Storing token and id is what signs the app in for later screens; serverUser() and the
        // reminder checks read them back from prefs.
        prefs.session_token = user!!.session_token
        prefs.user_id = user!!.id
        return user!!
    }

    /**
     * Used inside awaitMain conditions, so every poll sends a new request with the stored token
     * and blocks until the current server copy of the user arrives.
     */
    private fun serverUser(): UserResp {
        var user: UserResp? = null
        RepositoryRemote.get().getUser(SessionToken(prefs.session_token), { user = it }, { throw it })
        awaitMain { user != null }
        return user!!
    }

    /**
     * setup() takes a fresh AppActivity through create, start and resume, and idle() lets the
     * replace transaction commit so screen() finds ProfileFragment; calling it again starts over
     * with a new activity.
     */
    private fun profile(): ProfileFragment {
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        activity = controller.get()
        activity.replaceFragment(ProfileFragment())
        idle()
        return screen()
    }

    /**
     * Runs the tasks queued on the main looper up to now; work on other threads is not waited for,
     * which is why server results go through awaitMain.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast is unchecked, so a wrong T shows up only where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as T

    /**
     * T is reified, so the cast is checked: a click that lands on another screen fails here, while
     * click<Fragment> accepts any screen.
     */
    private inline fun <reified T : Fragment> click(view: View): T {
        view.performClick()
        idle()
        return screen<Fragment>() as T
    }

    /**
     * Acts on whichever dialog ShadowDialog saw shown last, then idles so the click's effects are
     * applied.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick().also { idle() }

    /**
     * Pops the next started intent, which must be a chooser, and returns the intent it wraps; a
     * second call gives the following one.
     */
    private fun startedAction() = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!


    @Test
    fun pinIsSetAskedAtStartAndCleared() {
        prefs.isPremiumBilling = true
        val set = click<SetPinCodeFragment>(profile().binding.pinCode)
        // Calls the layout's entry callback directly, as if 1234 had been typed, which stores the
        // pin and turns prefs.password on.
        set.binding.pinCode.onPinEntered!!("1234")
        assertTrue(prefs.password)

        // A second, fresh activity acts as the next app start: with a password stored it must open
        // on PinCodeFragment.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
        val lock = screen<PinCodeFragment>()
        val pin = lock.requireView().findViewById<PinCodeLayout>(R.id.pin_code)
        // A wrong code leaves the lock in place; only the stored 1234 lets the app past it.
        pin.onPinEntered!!("0000")
        idle()
        assertTrue(screen<Fragment>() is PinCodeFragment)
        pin.onPinEntered!!("1234")
        idle()
        assertFalse(screen<Fragment>() is PinCodeFragment)

        val clear = click<SetPinCodeFragment>(profile().binding.pinCode)
        // The flag is read right after the click, with no idle and no code entered.
        clear.binding.switchIsPassword.performClick()
        assertFalse(prefs.password)
    }

    @Test
    fun widgetShowsTheChosenLayout() {
        prefs.isPremiumBilling = true
        val set = click<SetWidgetFragment>(profile().binding.widgets)
        // Position 2 must already be laid out; the tap is idled before the holder's activated
        // state is read.
        set.binding.widgetsRv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertTrue(set.binding.widgetsRv.findViewHolderForAdapterPosition(2)!!.itemView.isActivated) // the pick is marked
        // The shadow creates a widget of the Widget provider with the diary-and-poll layout, and
        // getViewFor returns the view built for it.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(Widget::class.java, R.layout.widget_diary_and_poll)
        val view = widgets.getViewFor(id)
        assertNotNull(view.findViewById(R.id.emergency_container))
        // With isPremiumBilling set at the start, the widget's PRO prompt must stay hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.pro_message_container).visibility)
    }





    @Test
    fun backupSavesAndRestores() {
        signUp()
        // The local store that the backup reads from and the restore writes into.
        val repo = Repository.get()
        repo.addExercise(Exercise(type = TypeEx.FAIL_DIARY, fieldOne = "kept"))
        val backup = click<BackupFragment>(profile().binding.backup)
        // Both save and restore ask for confirmation in an AlertDialog, and the action starts only
        // on its positive button.
        backup.binding.save.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // == false keeps waiting while the LiveData value is still null as well as while it is
        // true; the save talks to the server, so idle() alone is not enough.
        awaitMain { backup.viewModel.isLoadingSaveBackup.value == false }
        // Wiping the local exercises means the kept note can only come back from the server copy.
        repo.replaceAllExercises(emptyList())
        backup.binding.restore.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        awaitMain { repo.getAllExercises().any { it.fieldOne == "kept" } }
        // A save or restore the server refuses says so.
        prefs.session_token = "expired"
        for (button in listOf(backup.binding.save, backup.binding.restore)) {
            // Waiting until no error text is shown and the button is on screen again makes sure
            // the error seen after this click comes from it, not from the previous round.
            awaitMain { activity.getString(R.string.error_unknown) !in texts(activity.window.decorView) && button.isShown }
            button.performClick()
            idle()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
            awaitMain { activity.getString(R.string.error_unknown) in texts(activity.window.decorView) }
        }
    }

    @Test
    fun excelExportIsSharedThroughTheFileProvider() {
        profile()
        // The export screen is placed in the container directly, over the profile, rather than
        // reached by a tap.
        activity.replaceFragment(DownloadExelFragment())
        idle()
        val export = screen<DownloadExelFragment>()
        for (view in listOf(export.binding.dateFromText, export.binding.dateToText)) {
            view.performClick()
            idle()
            // last() takes the picker just opened, since the first field's picker can still be in
            // the fragment list.
            val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<Long>>().last()
            // The picker's private dateSelector is read by reflection and the current time is
            // selected on it; Confirm then hands that date to the field.
            picker.javaClass.getDeclaredField("dateSelector").apply { isAccessible = true }
                .get(picker).let { it as com.google.android.material.datepicker.DateSelector<Long> }.select(System.currentTimeMillis())
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            idle()
        }
        export.binding.recordTypesRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        export.binding.exportButton.performClick()
        // The end of the export is taken from the button being enabled again.
        awaitMain { export.binding.exportButton.isEnabled }
        val sent = startedAction()
        // The file must go out as a content Uri under the app's FileProvider authority; clearing
        // the provider's root cache before each test keeps roots pointing at the previous test's
        // folders from being reused.
        assertEquals("ru.evverex.psy.provider", sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }


    @Test
    fun unknownPromocodeIsRefused() {
        val promo = click<PromocodeFragment>(profile().binding.promocode)
        promo.binding.inputPromocode.setText("NOPE")
        promo.binding.savePromocode.performClick()
        // The check runs off the main thread; half a second of wall time passes before queued
        // main-thread work runs, and the refused code must leave no promo date stored.
        Thread.sleep(500)
        idle()
        assertEquals(null, prefs.promocode)
    }

    @Test
    fun myProRulesWriteToFeedback() {
        signUp()
        prefs.isPremiumSite = true
        val pro = click<MyProFragment>(profile().binding.myActivePro)
        click<RulesProFragment>(pro.binding.rules).binding.send.performClick()
        // The rules screen's send button hands a mailto intent to a chooser.
        assertEquals("mailto", startedAction().data!!.scheme)
    }

    @Test
    fun teamBannersAndSignOut() {
        signUp()
        // The language is fixed before the profile opens, and the banners load asynchronously, so
        // their count is awaited.
        prefs.langApp = "ru"
        val profile = profile()
        awaitMain { profile.binding.banners.adapter!!.itemCount > 0 }
        // click<Fragment> accepts any screen, so the kind of screen is checked by the assertion.
        assertTrue(click<Fragment>(profile.binding.psyProject) is TeamPsyFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // After going back, ProfileFragment is read from the container again; tapping the e-mail
        // opens the dialog whose positive button signs out.
        screen<ProfileFragment>().binding.emailUser.performClick()
        idle()
        dialogButton(R.id.positive_button)
        // Signing out leaves an empty session token rather than null, and closes the dialog.
        assertEquals("", prefs.session_token)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editProfileRenamesUploadsPhotoAndDeletesAccount() {
        signUp()
        val edit = click<EditProfileFragment>(profile().binding.edit)
        // The form fills in asynchronously; the sign-up name Ann showing means it has loaded.
        awaitMain { edit.binding.name.text.toString() == "Ann" }
        edit.binding.name.setText("Bob")
        click<ProfileFragment>(edit.binding.save)
        awaitMain { serverUser().name == "Bob" }

        val photo = click<EditProfileFragment>(screen<ProfileFragment>().binding.edit)
        // The tap starts an activity for result; receiveResult answers that same intent with
        // RESULT_OK and the Uri of a three-byte file, as a picker would.
        photo.binding.changePhotoTitle.performClick()
        val image = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The upload counts as done once the server holds a photo for the user.
        awaitMain { serverUser().photo != null }

        photo.binding.deleteAcc.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        // Deleting the account, once confirmed, also leaves the app signed out.
        assertEquals("", prefs.session_token)
    }

    @Test
    fun statisticsCountEntriesOfThePeriod() {
        Repository.get().addExercise(Exercise(dateCreate = System.currentTimeMillis(), type = TypeEx.WISH_DIARY))
        val profile = profile()
        // With the single entry added, the child bar reads 100 and the adult bar 0, so that
        // entry's type counts wholly on the child side.
        assertEquals(100, profile.binding.child.progress)
        assertEquals(0, profile.binding.adult.progress)
        // each section names the period it starts with, where a tap changes it
        assertEquals(List(3) { "For a week" }, profile.binding.run { listOf(dateEx, dateEmotions, datePoll) }.map { it.text.toString() })
    }

    @Test
    fun supportPartnerReferralAndEnergy() {
        // The second signUp overwrites the stored session, so the app acts as the second user and
        // the first account's referral code can be entered as a friend's.
        val friend = signUp()
        signUp()
        click<SupportFragment>(profile().binding.mail).binding.send.performClick()
        assertEquals("mailto", startedAction().data!!.scheme)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        val partner = click<PartnerProgrammInfoFragment>(screen<ProfileFragment>().binding.referal)
        click<RefSertHostFragment>(partner.binding.send)
        // RefFragment lives in a child fragment manager of the host, so all child managers are
        // searched and exactly one must be found.
        val ref = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RefFragment>().single()
        // The dash placeholder is replaced once the user's own code has loaded from the server.
        awaitMain { ref.binding.myReferralCode.text.toString() != "—" }
        ref.binding.refFriendCodeRow.performClick()
        idle()
        // The input dialog's title must be laid out above the input field, not over it.
        ShadowDialog.getLatestDialog().run { assertTrue(findViewById<View>(R.id.title).bottom <= findViewById<View>(R.id.input_text).top) }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.input_text).text = friend.referral!!.referral_code
        dialogButton(R.id.positive_button)
        // The dialog offering energy appears only after the server accepts the friend's code, so
        // it is polled for.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ref_energy) != null }
        dialogButton(R.id.btn_ref_energy)
        // RefFragment opens energy in the container that holds its own view: the host's page
        val energy = screen<RefSertHostFragment>().childFragmentManager.fragments.filterIsInstance<EnergyFragment>().single()
        assertTrue(energy.requireView().isShown)
        assertEquals(PixelFormat.OPAQUE, energy.requireView().background.opacity) // it covers the referral page under it
        assertEquals("100 ☘️", energy.binding.energyLevel.text)
    }

    @Test
    fun certificateSheetSharesThePicture() {
        profile()
        // The sheet is shown directly with a gift code, without going through the referral
        // screens.
        CertificateShareBottomSheet.newInstance(GiftCodeDto(code = "GIFT-1")).show(activity.supportFragmentManager, null)
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CertificateShareBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.cert_share_button).performClick()
        // The chooser's wrapped intent is typed image/png, so the certificate is sent as a
        // picture.
        assertEquals("image/png", startedAction().type)
    }

    @Test
    fun bottomNavigationNamesEveryTab() {
        profile()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Compares the menu's titles, in menu order, with the texts found inside the navigation
        // view, so a tab drawn without its label fails.
        assertEquals(navigation.menu.children.map { it.title.toString() }.toList(), texts(navigation))
    }

    @Test
    fun darkModeAndLanguage() {
        var profile = profile()
        // Russian is chosen first, then English, and each choice is checked through the title of
        // the profile tab.
        for ((button, lang, title) in listOf(Triple(R.id.btn_ru, LangDialog.RU, "Профиль"), Triple(R.id.btn_en, LangDialog.EN, "Profile"))) {
            profile.binding.lang.performClick()
            idle()
            // LangDialog is a dialog fragment, so it is found among the activity's fragments;
            // single() requires exactly one to be open.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LangDialog>().single()
            dialog.requireView().findViewById<View>(button).performClick()
            idle()
            assertEquals(lang, prefs.langApp)
            // The choice recreates the activity, which comes back on Profile in that language.
            assertTrue(controller.get() !== activity)
            // The old fragment went away with the old activity, so both are read again from the
            // controller.
            activity = controller.get()
            profile = screen()
            assertEquals(title, activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.navigation_profile).title)
        }
        // A reminder opens a second window over this one. Dark mode switched there recreates both, and
        // this one's Profile must not switch it back (which recreated both again, without end).
        controller.pause().stop()
        profile().binding.darkTheme.performClick()
        // Registered after the click but before idle(), the listener sees every later write to the
        // file, and any change that leaves isDarkMode false throws.
        val switchedBack = SharedPreferences.OnSharedPreferenceChangeListener { sp, _ -> check(sp.getBoolean("isDarkMode", false)) { "switched back" } }
        app.getSharedPreferences("prefs_app", 0).registerOnSharedPreferenceChangeListener(switchedBack)
        idle()
        assertTrue(prefs.isDarkMode)
        // Both the stored flag and the process-wide night mode must end up on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun notificationsListEditorAndAlarm() {
        signUp()
        prefs.isPremiumBilling = true // the stand-in's 2 reminders are a free user's limit
        val profile = profile()
        // Asks the backend until it holds this many of the user's reminders.
        fun awaitOnBackend(count: Int) {
            // held starts at -1 so no count matches before the first answer; asking keeps only one
            // request open at a time while the condition is polled again and again.
            var held = -1
            var asking = false
            awaitMain {
                if (!asking) {
                    asking = true
                    // Each answer stores how many reminders the server holds for prefs.user_id.
                    RepositoryRemote.get().getNotifications(UserId(prefs.user_id), { held = it.size; asking = false }, { throw it })
                }
                held == count
            }
        }
        // Profile creates its two default reminders on its first start; the list is opened once the backend has them.
        awaitOnBackend(2)
        val first = click<NotifyListFragment>(profile.binding.notify)
        awaitMain { first.binding.notificationsRv.adapter!!.itemCount == 2 }
        // After a delete a new reminder takes a fresh id, so it is added beside the one left, not over it.
        click<EditNotifyFragment>(first.binding.notificationsRv.findViewHolderForAdapterPosition(0)!!.itemView).binding.delete.performClick()
        idle()
        // The delete is awaited on the server before the new reminder is added.
        awaitOnBackend(1)
        val list = screen<NotifyListFragment>()
        val edit = click<EditNotifyFragment>(list.binding.addBtn)
        edit.binding.title.setText("Walk")
        edit.binding.description.setText("Go outside")
        // Week positions 0 and 2 are ticked, which the list shows below as Monday, Wednesday.
        edit.binding.daysWeek.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.title).performClick()
        edit.binding.daysWeek.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.title).performClick()
        val back = click<NotifyListFragment>(edit.binding.save)
        // One left plus the new one makes two, and the new one is second.
        awaitMain { back.binding.notificationsRv.adapter!!.itemCount == 2 }
        val walk = back.binding.notificationsRv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Monday, Wednesday", walk.findViewById<TextView>(R.id.weeks).text.toString())
        // opened again, it keeps its days, so it can be saved
        val again = click<EditNotifyFragment>(walk)
        awaitMain { again.binding.title.text.toString() == "Walk" }
        // The editor reloads the ticked days into the adapter's checkedDays.
        assertEquals(setOf(WeekDay.MON, WeekDay.WED), (again.binding.daysWeek.adapter as AdapterSelectorText).checkedDays)
        again.binding.title.setText("Long walk")
        val saved = click<NotifyListFragment>(again.binding.save)
        // The count stays at two after this save, so editing updated the reminder rather than
        // adding one; the new title is then awaited at the same position.
        awaitMain { saved.binding.notificationsRv.adapter!!.itemCount == 2 }
        awaitMain { saved.binding.notificationsRv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.title)?.text == "Long walk" }

        // Calling the receiver directly with an empty intent must post exactly one notification.
        AlarmReceiver().onReceive(app, Intent())
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)
    }
}
