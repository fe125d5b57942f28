/*
 * Shows the signed-in user's profile screen: account details, promotional banners, settings
 * switches, and three statistics panels for daily polls, exercises and emotions. Lifecycle
 * callbacks drive setup in a fixed order: preferences in onCreate, then click handlers, observers,
 * notification seeding, initial view state and seven-day statistics once the view exists. A Prefs
 * instance is the shared state: it decides signed-in and premium branches and also receives
 * updates from the loaded user. Each statistics panel can be rescoped through a popup menu or a
 * date-range picker, and the matching init or range function then refills its list.
 */
package ru.evverex.psy.ui.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.asVmFactory
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentProfileBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.remote.models.body.NotificationBody
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.ui.auth.AuthFragment
import ru.evverex.psy.ui.main.my_day.AdapterValueDay
import ru.evverex.psy.ui.main.my_day.PollValue
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.ui.profile.backup.BackupFragment
import ru.evverex.psy.ui.profile.banners.adapters.AdapterBanners
import ru.evverex.psy.ui.profile.edit.EditProfileFragment
import ru.evverex.psy.ui.profile.my_pro.MyProFragment
import ru.evverex.psy.ui.profile.notifications.NotifyListFragment
import ru.evverex.psy.ui.profile.on_boarding.TeamPsyFragment
import ru.evverex.psy.ui.profile.partner.PartnerProgrammInfoFragment
import ru.evverex.psy.ui.profile.pincode.SetPinCodeFragment
import ru.evverex.psy.ui.profile.promocode.PromocodeFragment
import ru.evverex.psy.ui.profile.statistic.adapters.StatisticEmotionsAdapter
import ru.evverex.psy.ui.profile.support.SupportFragment
import ru.evverex.psy.ui.profile.widgets.SetWidgetFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.dialogs.LangDialog
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.setRoundImage

/**
 * Screen with bindings inflated from FragmentProfileBinding; every access to binding assumes the
 * view exists, so view work happens only between onViewCreated and onDestroyView.
 */
class ProfileFragment : BindingFragment<FragmentProfileBinding>(
    FragmentProfileBinding::inflate
) {
    /**
     * Created on first use with a no-op click callback, so the same adapter instance keeps its
     * items across repeated banner emissions.
     */
    private val adapterBanners: AdapterBanners by lazy { AdapterBanners { } }
    /**
     * Replaced by a new instance on each initStatisticEmo call; the custom-range path reuses
     * whichever instance was set last, so it must run after the first initStatisticEmo.
     */
    private lateinit var adapterEmotions: StatisticEmotionsAdapter
    /**
     * Rebuilt only when the chosen period has at least one poll entry; otherwise the previous
     * adapter stays attached to the hidden list.
     */
    private lateinit var adapterPoll: AdapterValueDay
    /**
     * Set in onCreate and read by the lazy viewModel factory, so it must be initialized before
     * viewModel is first touched.
     */
    private lateinit var prefs: Prefs
    /**
     * Filled when the user observer fires, with a fixed label followed by the user id, email and
     * current session token.
     */
    private var userInfo = ""

    /**
     * Runs once per fragment instance rather than per view, so the prefs object and the result
     * listener survive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = Prefs(requireContext())

        // Listens for a result keyed "info_premium"; only a bundle whose "premium" boolean is true
        // opens the premium screen, and a missing key reads as false.
        setFragmentResultListener("info_premium") { _, bundle ->
            if (bundle.getBoolean("premium")) {
                replaceFragment(PupaPremiumFragment(), true)
            }
        }
    }

    /**
     * The call order matters: click listeners are attached before initViews sets switch states, so
     * those listeners may fire during setup, and every panel starts with a seven-day period.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppActivity).updateNavigation(this@ProfileFragment)
        initClicks()
        // Starts the banner and user requests and registers their observers; the premium-dependent
        // views in initViews use the stored flags, so a premium change from this response is shown
        // the next time the view is built.
        observe()
        createFirstNotification()
        initViews()
        initStatisticPoll(7)
        initStatisticEx(7)
        initStatisticEmo(7)
    }

    /**
     * Swaps in a new emotions adapter and layout manager on every call, then fills it with the
     * view model's statistics for the last given number of days.
     */
    private fun initStatisticEmo(days: Int) {
        adapterEmotions = StatisticEmotionsAdapter()

        binding.emotions.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.emotions.adapter = adapterEmotions

        adapterEmotions.setItems(viewModel.statisticEmo(days))
    }

    /**
     * Applies stored preferences to the views once per view creation; the values are not refreshed
     * afterwards while the view lives.
     */
    private fun initViews() {
        binding.banners.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.banners.adapter = adapterBanners

        binding.myActivePro.isVisible = prefs.isPremiumSite
        binding.dividerPro.isVisible = prefs.isPremiumSite
        // Setting isChecked after initClicks can invoke the checked-change listener when the
        // stored value differs from the layout's initial state, which writes the same preference
        // back and reapplies night mode or orientation.
        binding.darkTheme.isChecked = prefs.isDarkMode
        binding.landscape.isChecked = prefs.isLanscapeScreen

        // Clips the photo view to an oval built from its current width and height, so a square
        // view shows as a circle.
        binding.photoProfile.apply {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
        }

        // A user counts as premium when any of the three premium flags is set or a promocode is
        // stored; in that case the premium offer is hidden and the "my pro" entry is shown,
        // otherwise the entry is kept invisible so it still takes layout space.
        if (prefs.isPremiumSite || prefs.isPremiumPromo || prefs.isPremiumBilling || prefs.promocode != null) {
            binding.myPro.visibility = View.VISIBLE
            binding.premium.visibility = View.GONE
        } else {
            binding.myPro.visibility = View.INVISIBLE
            binding.premium.visibility = View.VISIBLE
        }
    }

    /**
     * Only a non-blank session token starts network loading; without one the skeleton placeholders
     * are stopped and a placeholder name is shown, so they don't stay in the loading state
     * forever.
     */
    private fun observe() {
        // Skips everything if the binding has already been cleared, and captures the current
        // binding for the observer callbacks.
        _viewBinding?.let { binding ->
            when (prefs.session_token.isNotBlank()) {
                true -> {
                    viewModel.loadContentBanners(prefs.session_token, prefs.langApp)
                    // A null banner list hides the row; any non-null list, even an empty one,
                    // makes it visible.
                    viewModel.banners.observe(viewLifecycleOwner) { banners ->
                        if (banners != null) {
                            adapterBanners.items = banners
                            binding.banners.visibility = View.VISIBLE
                        } else {
                            binding.banners.visibility = View.GONE
                        }
                    }

                    viewModel.getUser(SessionToken(prefs.session_token))
                    // The result is a pair whose first element is the user; a null user leaves all
                    // views and the skeletons unchanged.
                    viewModel.user.observe(viewLifecycleOwner) { result ->
                        if (result.first?.id?.isEmpty() == true) {
                            prefs.session_token = ""
                            prefs.isPremiumSite = false
                        }
                        result.first?.let { user ->
                            if (prefs.user_id.isEmpty()) {
                                prefs.user_id = user.id
                                prefs.user_email = user.email ?: ""
                            }
                            // The server state value 1 means the notification switch is on; any
                            // other value shows it off.
                            binding.pushSettings.isChecked = user.sys_notifications_state == 1
                            userInfo =
                                "Информация для разработчика, не удаляйте ее : \n" +
                                        "user_id = ${user.id}, email = ${user.email} \n" +
                                        "${prefs.session_token} "
                            val type = user.typePremium["psy"]
                            // Site premium needs the "psy" entry of typePremium with a non-blank
                            // subscriptionDuration and status exactly "active"; for example,
                            // duration "month" with status "expired" makes the flag false, and a
                            // missing entry also gives false.
                            prefs.isPremiumSite =
                                type?.subscriptionDuration?.isNotBlank() == true && type?.status == "active"
                            // A null or blank name keeps whatever text the layout already holds.
                            user.name?.let { name ->
                                if (name.isNotBlank()) {
                                    binding.nameUser.text = user.name
                                }
                            }

                            binding.emailUser.text = user.email

                            // The success callback reaches the photo skeleton only through a weak
                            // reference, so it does nothing if that view has been collected; the
                            // failure callback uses the binding directly.
                            val reference = WeakReference(binding.skeletonPhoto)
                            binding.photoProfile.setRoundImage(
                                user.photo ?: "",
                                { reference.get()?.stopLoading() },
                                { binding.skeletonPhoto.stopLoading() }
                            )

                            // The whole-screen skeleton stops only after a user arrives; a null
                            // user keeps it loading.
                            binding.skeletonLayout.stopLoading()
                        }
                    }
                }
                false -> {
                    binding.skeletonLayout.stopLoading()
                    binding.skeletonPhoto.stopLoading()

                    // Prefixes the name placeholder with the character built from a fixed Unicode
                    // code point, followed by two spaces.
                    binding.nameUser.text =
                        String(Character.toChars(0x1F917)) + "  " + getString(R.string.your_name)
                }
            }
        }
    }

    /**
     * Shows the bottom navigation whenever the screen becomes visible; onStop hides it again, so
     * the two calls must stay paired.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppActivity).updateNavigation(ProfileFragment())
    }

    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment and the
        // guard in observe sees no view.
        _viewBinding = null
    }

    /**
     * Attaches every click and switch handler; several handlers choose their target from the
     * session token or the premium flags at click time, not at setup time.
     */
    private fun initClicks() {
        binding.referal.setOnClickListener {
            replaceFragment(PartnerProgrammInfoFragment(), true)
        }

        // The three period selectors share one popup, told apart by the TypeStatistic passed in.
        binding.dateEx.setOnClickListener {
            showPopup(it, TypeStatistic.EXERCISE)
        }
        binding.datePoll.setOnClickListener {
            showPopup(it, TypeStatistic.POLL)
        }
        binding.dateEmotions.setOnClickListener {
            showPopup(it, TypeStatistic.EMOTIONS)
        }

        binding.myActivePro.setOnClickListener {
            replaceFragment(MyProFragment(), true)
        }

        // Backup needs a session token; without one the user is sent to sign-in instead.
        binding.backup.setOnClickListener {
            if (prefs.session_token.isNotEmpty())
                replaceFragment(BackupFragment(), true)
            else
                replaceFragment(AuthFragment(), true)
        }

        binding.pushSettings.setOnClickListener {
            // Reads the state after the click has toggled it and sends 1 for on or 0 for off
            // together with the session token.
            val isEnabled = binding.pushSettings.isChecked

            if (isEnabled)
                viewModel.updateSysNotify(prefs.session_token, 1)
            else
                viewModel.updateSysNotify(prefs.session_token, 0)
        }

        binding.lang.setOnClickListener {
            LangDialog().show(parentFragmentManager, null)
        }

        // Stores the choice first and then switches the app-wide night mode, so the stored value
        // already matches when the activity is recreated.
        binding.darkTheme.setOnCheckedChangeListener { buttonView, isChecked ->
            prefs.isDarkMode = isChecked

            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

        // Checked allows rotation following the sensor in all directions; unchecked locks the
        // activity to portrait.
        binding.landscape.setOnCheckedChangeListener { buttonView, isChecked ->
            prefs.isLanscapeScreen = isChecked

            if (isChecked) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        binding.proVersion.setOnClickListener {
            replaceFragment(TrialFragment(), true)
        }

        binding.promocode.setOnClickListener {
            replaceFragment(PromocodeFragment(), true)
        }

        // Notifications need a session token; without one a short message is shown and no screen
        // opens.
        binding.notify.setOnClickListener {
            if (prefs.session_token.isNotEmpty())
                replaceFragment(NotifyListFragment(), true)
            else
                Snackbar.make(
                    binding.root,
                    getString(R.string.inapp_for_notify),
                    Snackbar.LENGTH_SHORT
                ).show()
        }

        // The site entry is shown only when the stored app language is exactly "ru", and its
        // handler is still attached when hidden.
        if (prefs.langApp == "ru") {
            binding.site.visibility = View.VISIBLE
        } else {
            binding.site.visibility = View.GONE
        }

        binding.site.setOnClickListener {

            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://site.example/psy")
            )
            startActivity(browserIntent)
        }


        // Tapping the email logs out a signed-in user after confirmation, or opens sign-in when
        // there is no session token.
        binding.emailUser.setOnClickListener {
            if (prefs.session_token.isNotEmpty())
                logOut()
            else
                replaceFragment(AuthFragment(), true)
        }

        // Shares a fixed plain-text link through the system chooser, using the same link as the
        // chooser title.
        binding.share.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "https://app.example/share")
            startActivity(Intent.createChooser(intent, "https://app.example/share"))
        }

        binding.photoProfile.setOnClickListener {
            if (prefs.session_token.isNotEmpty())
                replaceFragment(EditProfileFragment(), true)
            else
                replaceFragment(AuthFragment(), true)
        }

        binding.psyProject.setOnClickListener {
            replaceFragment(TeamPsyFragment(), true)
        }

        binding.nameUser.setOnClickListener {
            if (prefs.session_token.isNotEmpty())
                replaceFragment(EditProfileFragment(), true)
            else
                replaceFragment(AuthFragment(), true)
        }

        // Uses the same four-way premium test as initViews to swap the label text; for non-premium
        // users the layout's own text stays.
        if (prefs.isPremiumBilling || prefs.isPremiumPromo || prefs.isPremiumSite || prefs.promocode != null) {
            binding.textPro.text = getString(R.string.use_pro)
        }

        // Store builds flagged by isRuStore open PupaPremiumFragment; all others open
        // TrialFragment.
        binding.premiumTry.setOnClickListener {
            fireBaseEvents("", requireContext())

            if (prefs.isRuStore)
                replaceFragment(PupaPremiumFragment(), true)
            else replaceFragment(TrialFragment(), true)
        }

        // The PIN code screen is premium-only; non-premium users get the same store-dependent
        // premium offer as the try button.
        binding.pinCode.setOnClickListener {
            if (prefs.isPremiumBilling || prefs.isPremiumPromo || prefs.isPremiumSite || prefs.promocode != null) {
                replaceFragment(SetPinCodeFragment(), true)
            } else {
                if (prefs.isRuStore)
                    replaceFragment(PupaPremiumFragment(), true)
                else replaceFragment(TrialFragment(), true)
            }
        }

        binding.mail.setOnClickListener {
            replaceFragment(SupportFragment(), true)
        }

        binding.mark.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=ru.evverex.psy"
                    )
                )
            )
        }

        binding.psyTelegram.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://channel.example/news")
                )
            )
        }

        // Widgets follow the same premium gate and offer choice as the PIN code entry.
        binding.widgets.setOnClickListener {
            if (prefs.isPremiumBilling || prefs.isPremiumPromo || prefs.isPremiumSite || prefs.promocode != null) {
                replaceFragment(SetWidgetFragment(), true)
            } else {
                if (prefs.isRuStore)
                    replaceFragment(PupaPremiumFragment(), true)
                else replaceFragment(TrialFragment(), true)
            }
        }

        binding.edit.setOnClickListener {

            if (prefs.session_token.isEmpty()) {
                replaceFragment(AuthFragment(), true)
            } else {
                replaceFragment(EditProfileFragment(), true)
            }
        }
    }

    /**
     * Builds a popup from menu_date anchored to the tapped label; the fixed options map to 1, 7 or
     * 30 days for the panel given by typeStatistic and update that label.
     */
    private fun showPopup(view: View, typeStatistic: TypeStatistic) {
        val popupMenu = PopupMenu(requireContext(), view)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_date, popupMenu.menu)

        // Returning true marks the item as handled; unknown item ids return false and leave the
        // panel unchanged.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.today -> {
                    when (typeStatistic) {
                        TypeStatistic.EMOTIONS -> {
                            initStatisticEmo(1)
                            binding.dateEmotions.setText(R.string.today_stat)
                        }
                        TypeStatistic.POLL -> {
                            initStatisticPoll(1)
                            binding.datePoll.setText(R.string.today_stat)
                        }
                        TypeStatistic.EXERCISE -> {
                            initStatisticEx(1)
                            binding.dateEx.setText(R.string.today_stat)
                        }
                        else -> Unit
                    }
                    true
                }

                R.id.week -> {
                    when (typeStatistic) {
                        TypeStatistic.EMOTIONS -> {
                            initStatisticEmo(7)
                            binding.dateEmotions.setText(R.string.for_week)
                        }
                        TypeStatistic.POLL -> {
                            initStatisticPoll(7)
                            binding.datePoll.setText(R.string.for_week)
                        }
                        TypeStatistic.EXERCISE -> {
                            initStatisticEx(7)
                            binding.dateEx.setText(R.string.for_week)
                        }
                        else -> Unit
                    }
                    true
                }

                R.id.month -> {
                    when (typeStatistic) {
                        TypeStatistic.EMOTIONS -> {
                            initStatisticEmo(30)
                            binding.dateEmotions.setText(R.string.for_month)
                        }
                        TypeStatistic.POLL -> {
                            initStatisticPoll(30)
                            binding.datePoll.setText(R.string.for_month)
                        }
                        TypeStatistic.EXERCISE -> {
                            initStatisticEx(30)
                            binding.dateEx.setText(R.string.for_month)
                        }
                        else -> Unit
                    }
                    true
                }

                // The label for a custom range is set later in updateStatisticForDateRange, after
                // the user confirms the picker.
                R.id.calendar -> {
                    // Открываем выбор диапазона дат
                    showDateRangePicker(typeStatistic)
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * Opens a date-range picker limited to dates up to today; nothing happens on cancel or
     * dismiss.
     */
    private fun showDateRangePicker(typeStatistic: TypeStatistic) {
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(R.string.choose_date_statistic))
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        // The listener is added right after show, which is still before the user can press the
        // confirm button.
        datePicker.show(parentFragmentManager, "DATE_PICKER")

        datePicker.addOnPositiveButtonClickListener { selection ->
            val startDate = selection?.first
            val endDate = selection?.second

            // Both ends of the selection must be present before the panel is refreshed.
            if (startDate != null && endDate != null) {
                // Picker millis are UTC midnights and become LocalDate in UTC before being passed
                // as range bounds.
                val start =
                    Instant.ofEpochMilli(startDate).atZone(ZoneOffset.UTC).toLocalDate()
                val end = Instant.ofEpochMilli(endDate).atZone(ZoneOffset.UTC).toLocalDate()

                val days = start.until(end).days
                updateStatisticForDateRange(typeStatistic, start, end)
            }
        }
    }

    /**
     * Refreshes one panel for an inclusive custom range and sets its label to both dates formatted
     * as day.month.four-digit year.
     */
    private fun updateStatisticForDateRange(
        typeStatistic: TypeStatistic,
        startDate: LocalDate,
        endDate: LocalDate
    ) {
        val days = startDate.until(endDate).days
        val startString = startDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        val endString = endDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        when (typeStatistic) {
            TypeStatistic.EMOTIONS -> {
                // Unlike the fixed periods, the emotions range reuses the existing adapter and
                // only replaces its items.
                val newList = viewModel.statisticEmoRange(startDate, endDate)
                adapterEmotions.setItems(newList)
                binding.dateEmotions.text = getString(R.string.date_range, startString, endString)
            }

            TypeStatistic.POLL -> {
                initStatisticPoll(startDate = startDate, endDate = endDate)
                binding.datePoll.text = getString(R.string.date_range, startString, endString)
            }

            TypeStatistic.EXERCISE -> {
                initStatisticEx(startDate = startDate, endDate = endDate)
                binding.dateEx.text = getString(R.string.date_range, startString, endString)
            }

            else -> {}
        }
    }

    /**
     * Confirmation dialog for signing out; cancelling does nothing.
     */
    private fun logOut() {
        EditTextDialog(requireContext()).apply {
            setTitle(getString(R.string.exit_profile))
            setPositiveButton(getString(R.string.yes)) {
                // Clearing the token and the site premium flag is what signs the user out; other
                // stored ids and flags are kept.
                prefs.session_token = ""
                prefs.isPremiumSite = false

                // Leaves this screen so the next screen is built without the cleared session.
                parentFragmentManager.popBackStack()
            }
            setNegativeButton(getString(R.string.cancel)) {

            }
        }.show()
    }

    /**
     * Seeds two default daily reminders for a signed-in user who has no notifications yet, and
     * only while the stored flag is false.
     */
    private fun createFirstNotification() {
        if (!prefs.create_first_notifications) {
            if (prefs.session_token.isNotEmpty()) {
                viewModel.getNotifications(prefs.user_id)

                // The flag is set as soon as the request is made, before any result arrives, so
                // this seeding is attempted at most once per stored preferences.
                prefs.create_first_notifications = true

                viewModel.notifications.observe(viewLifecycleOwner) { result ->
                    if (result == null || result.isEmpty()) {
                        // First reminder: every weekday at 20:00 in the device's current time
                        // zone, set to regular repetition and enabled with state "1".
                        viewModel.createNotification(
                            NotificationBody(
                                user_id = prefs.user_id,
                                time = "20:00",
                                timezone = ZoneId.systemDefault().id,
                                week_day = "Mon,Tue,Wed,THU,FRI,SAT,sun",
                                date = "",
                                time_interval = "regularly",
                                notice_title = String(Character.toChars(0x1F31E)) + " " + getString(R.string.your_day),
                                notice_text = getString(R.string.create_poll_day),
                                state = "1"
                            )
                        )

                        // Second reminder uses the same schedule and state but fires at 12:00.
                        viewModel.createNotification(
                            NotificationBody(
                                user_id = prefs.user_id,
                                time = "12:00",
                                timezone = ZoneId.systemDefault().id,
                                week_day = "Mon,Tue,Wed,THU,FRI,SAT,sun",
                                date = "",
                                time_interval = "regularly",
                                notice_title = String(Character.toChars(0x1F49C)) + " " + getString(R.string.what_are_you_feeling),
                                notice_text = getString(R.string.create_emotion_diary),
                                state = "1"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * An explicit range takes precedence over a day count; with neither, the panel shows its empty
     * state.
     */
    private fun initStatisticPoll(
        days: Int? = null,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null
    ) {
        val userPoll = when {
            // Выбор статистики по диапазону дат, если они указаны
            startDate != null && endDate != null -> viewModel.statisticPollRange(startDate, endDate)
            // Выбор статистики по количеству дней, если диапазон дат не задан
            days != null -> viewModel.statisticPoll(days)
            // Иначе пустой список
            else -> emptyList()
        }
        // Each element of userPoll is one day's list of answers, so the divisor is the number of
        // days, not the number of answers.
        val allDays = userPoll.size
        if (allDays > 0) {
            binding.emptyPoll.visibility = View.GONE
            binding.polls.visibility = View.VISIBLE

            var first = 0
            var second = 0
            var third = 0
            var four1 = 0
            var five1 = 0
            var six1 = 0
            var seven1 = 0
            var eight1 = 0
            // Sums assessments per question position 0 to 7; answers at any other position are
            // ignored.
            userPoll.forEach {
                it.forEach { answer ->
                    when (answer.position) {
                        0 -> first += answer.assessment
                        1 -> second += answer.assessment
                        2 -> third += answer.assessment
                        3 -> four1 += answer.assessment
                        4 -> five1 += answer.assessment
                        5 -> six1 += answer.assessment
                        6 -> seven1 += answer.assessment
                        7 -> eight1 += answer.assessment
                        else -> {}
                    }
                }
            }
            // Each average is integer division, so sums of 4, 5 and 3 over three days give 12 / 3
            // = 4, while 4, 5 and 4 give 13 / 3 = 4 as well.
            adapterPoll = AdapterValueDay(
                listOf("", "", "", "", "", "", "", ""),
                listOf(
                    first / allDays, second / allDays, third / allDays, four1 / allDays,
                    five1 / allDays, six1 / allDays, seven1 / allDays, eight1 / allDays
                )
            )
            binding.polls.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.polls.adapter = adapterPoll
            // The eight labels from valuesItems are in the same order as the eight averages, so
            // position 0 pairs with the first question.
            adapterPoll.items = valuesItems()
        } else {
            binding.emptyPoll.visibility = View.VISIBLE
            binding.polls.visibility = View.GONE
        }
    }

    /**
     * Counts completed exercises in three groups and shows each group as a whole-number percentage
     * of the total, together with its raw count.
     */
    private fun initStatisticEx(
        days: Int? = null,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null
    ) {
        var childEx = 0
        var parentEx = 0
        var adultEx = 0
        // An explicit range takes precedence over a day count; with neither, the list is empty and
        // every bar ends at 0.
        val statistic = when {
            // Выбор статистики по диапазону дат, если они указаны
            startDate != null && endDate != null -> viewModel.statisticExRange(startDate, endDate)
            // Выбор статистики по количеству дней, если диапазон дат не задан
            days != null -> viewModel.statisticEx(days)
            // Иначе пустой список
            else -> emptyList()
        }
        val allEx: Int
        // Four types count toward child and four toward adult; every other TypeEx value counts
        // toward parent.
        statistic.forEach {
            when (it) {
                TypeEx.WISH_DIARY -> childEx++
                TypeEx.GRATITUDE_DIARY -> childEx++
                TypeEx.FREE_WRITING -> childEx++
                TypeEx.IDEAS_DIARY -> childEx++

                TypeEx.SELF_ESTEEM -> adultEx++
                TypeEx.FAIL_DIARY -> adultEx++
                TypeEx.ACTS_SELF_LOVE -> adultEx++
                TypeEx.MY_AMBULANCE -> adultEx++

                else -> parentEx++
            }
        }
        allEx = childEx + parentEx + adultEx
        // A count above zero guarantees the total is positive, so division by zero cannot occur;
        // for counts 3, 1 and 0 the total is 4, giving 75, 25 and 0, and for 1, 1 and 1 each gets
        // 33 after truncation.
        binding.child.progress =
            if (childEx > 0) childEx * 100 / allEx else 0
        binding.parent.progress =
            if (parentEx > 0) parentEx * 100 / allEx else 0
        binding.adult.progress =
            if (adultEx > 0) adultEx * 100 / allEx else 0

        binding.countProcentChild.text =
            getString(R.string.completed_ex) + " " + childEx
        binding.countProcentAdult.text =
            getString(R.string.completed_ex) + " " + adultEx
        binding.countProcentParent.text =
            getString(R.string.completed_ex) + " " + parentEx
    }

    /**
     * Eight poll labels with icons, listed in the order of the question positions summed in
     * initStatisticPoll.
     */
    private fun valuesItems() = listOf(
        PollValue(getString(R.string.poll_question_1), R.drawable.ic_moon),
        PollValue(getString(R.string.poll_question_2), R.drawable.ic_following),
        PollValue(getString(R.string.poll_question_3), R.drawable.ic_smile_wink),
        PollValue(getString(R.string.poll_question_4), R.drawable.ic_gym),
        PollValue(getString(R.string.poll_question_5), R.drawable.ic_glass),
        PollValue(getString(R.string.poll_question_6), R.drawable.ic_salad),
        PollValue(getString(R.string.poll_question_7), R.drawable.ic_bed),
        PollValue(getString(R.string.poll_question_8), R.drawable.ic_hand_holding_heart),
    )

    /**
     * Built on first access through a factory that passes prefs, so it must not be touched before
     * onCreate has set prefs.
     */
    private val viewModel: ProfileViewModel by viewModels(
        factoryProducer = asVmFactory { ProfileViewModel(prefs) }
    )
}


private const val ACTIVE_STATUS_SUBS = "active"
private const val NAME_APP = "psy"
