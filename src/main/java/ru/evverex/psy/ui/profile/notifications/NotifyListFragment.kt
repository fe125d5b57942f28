/*
 * Shows the user's notifications in a list that is refetched on every resume and redrawn whenever
 * the view model's LiveData emits. Item taps open the editor for that id, and state toggles go
 * through the view model. The add button checks the last loaded list size and premium flags from
 * Prefs. prefs must be set in onViewCreated before onResume reads user_id.
 */
package ru.evverex.psy.ui.profile.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAlarmBinding
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.profile.notifications.adapters.AdapterNotify
import ru.evverex.psy.ui.profile.notifications.edit.EditNotifyFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class NotifyListFragment : BindingFragment<FragmentAlarmBinding>(FragmentAlarmBinding::inflate) {

    private val viewModel: NotifyViewModel by viewModels()
    private lateinit var adapterNotify: AdapterNotify
    private lateinit var prefs: Prefs
    /**
     * Stays -1 until a non-empty list arrives and is not reset when an empty list comes back.
     */
    private var sizeListNotify = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        initClicks()
        // Registered before adapterNotify exists, but LiveData only delivers once the view is
        // started, after this method finishes.
        observe()
        adapterNotify = AdapterNotify(click = { idNotify ->
            replaceFragment(EditNotifyFragment.newInstance(notificationId = idNotify), true)
        }, stateClick = { idNotify, stateNum ->
            viewModel.updateNotificationState(idNotify, stateNum)
        })
        binding.notificationsRv.adapter = adapterNotify
        binding.notificationsRv.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        viewModel.getNotifications(prefs.user_id)
    }

    private fun observe() {
        viewModel.notifications.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.notificationsRv.visibility = View.VISIBLE
                binding.emptyListNotify.visibility = View.GONE
                // Notifications with state "0" go to the end of the list
                adapterNotify.items = it.sortedBy { it.state == "0" }
                sizeListNotify = it.size
                // The progress view is hidden only on this branch.
                binding.progress.visibility = View.GONE
            } else {
                binding.notificationsRv.visibility = View.GONE
                binding.emptyListNotify.visibility = View.VISIBLE
            }
        }
    }

    private fun initClicks() {

        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }

        binding.addBtn.setOnClickListener {
            // Example: sizes -1, 0 and 1 open the editor directly, 2 to 10 need a premium flag or
            // promocode, and 11 shows the snackbar.
            if (sizeListNotify <= 10) {
                // From the second notification on, adding one needs some kind of premium
                if (sizeListNotify < 2 || prefs.isPremiumPromo || prefs.isPremiumSite || prefs.promocode != null || prefs.isPremiumBilling) {
                    replaceFragment(EditNotifyFragment.newInstance(notificationId = ""), true)
                } else replaceFragment(PupaPremiumFragment(), true)
            } else Snackbar.make(
                binding.addBtn,
                getString(R.string.max_notify),
                Snackbar.LENGTH_LONG
            ).show()
        }
        // Opens the editor with an empty id and skips the count and premium checks done for
        // addBtn.
        binding.addNotify.setOnClickListener { replaceFragment(EditNotifyFragment.newInstance(notificationId = ""), true) }
    }
}
