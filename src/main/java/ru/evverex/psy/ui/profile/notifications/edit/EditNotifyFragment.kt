/*
 * Edits or creates a recurring reminder. An id passed in the arguments selects edit mode, and an
 * empty id selects create mode. In edit mode the user's notifications are fetched through the view
 * model, and the one with the matching id fills the time picker, text fields and checked days. On
 * save the input is checked, then either a NotificationBody is sent for creation or an update is
 * sent by id, and the screen pops off the back stack. notificationId and prefs must be set before
 * observe() runs, because it reads both.
 */
package ru.evverex.psy.ui.profile.notifications.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import java.time.ZoneId
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditNotifyBinding
import ru.evverex.psy.remote.models.body.NotificationBody
import ru.evverex.psy.ui.profile.notifications.adapters.AdapterSelectorText
import ru.evverex.psy.utils.Prefs

class EditNotifyFragment : BindingFragment<FragmentEditNotifyBinding>(FragmentEditNotifyBinding::inflate){

    private lateinit var prefs : Prefs
    private lateinit var notificationId: String
    private val viewModel by viewModels<EditNotifyViewModel>()
    private lateinit var adapterSelectorText: AdapterSelectorText

    companion object{
        /**
         * The id is stored under "id", the key onViewCreated reads back; passing an empty string
         * gives create mode.
         */
        fun newInstance(notificationId : String): EditNotifyFragment{
            val fragment = EditNotifyFragment()
            fragment.arguments = Bundle().apply {
                putString( "id", notificationId)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes "", which is handled the same as create mode, so the delete
        // button stays hidden.
        notificationId = requireArguments().getString("id")?: ""

        if (notificationId.isNotEmpty()) binding.delete.visibility = View.VISIBLE

        prefs = Prefs(requireContext())

        initClick()

        observe()

        with(binding){
            title.setHint(getString(R.string.notify_create_hint_1))
            description.setHint(getString(R.string.notify_create_hint_2))
        }

        adapterSelectorText = AdapterSelectorText()

        binding.daysWeek.apply {
            adapter = adapterSelectorText
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
    }

    private fun observe(){
        if (notificationId.isNotEmpty()){
            // All of the user's notifications are requested and the one to edit is picked on
            // arrival; if no id matches, the fields stay blank.
            viewModel.getNotifications(prefs.user_id)
            viewModel.notifications.observe(viewLifecycleOwner){
                val item = it.firstOrNull { response ->
                    response.notification_id == notificationId
                }
                if (item != null){
                    val notification_id = item.notification_id
                    // The stored time must have at least two colon-separated numbers, e.g. "8:30"
                    // gives hour 8 and minute 30.
                    val time = item.time.split(":")
                    binding.timePicker.currentHour = time[0].toInt()
                    binding.timePicker.currentMinute = time[1].toInt()

                    binding.title.setText(item.notice_title)
                    binding.description.setText(item.notice_text)
                    // The days are added to whatever is already checked, and notifyDataSetChanged
                    // redraws the grid so they show as selected.
                    adapterSelectorText.checkedDays.addAll(item.getWeekDay())
                    adapterSelectorText.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initClick() = with(binding){
        timePicker.setIs24HourView(true)
        // The screen is popped right after the request is issued, without waiting for its result;
        // save does the same.
        delete.setOnClickListener {
            viewModel.deleteNotification(notificationId)
            parentFragmentManager.popBackStack()
        }
        back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The zone id, e.g. "Europe/Moscow", is read once when the listeners are set, not at each
        // save.
        val timeZone = ZoneId.systemDefault().id
        save.setOnClickListener{
            // For example, Monday, Wednesday and Friday give "MON,WED,FRI", short names as
            // ProfileFragment's reminders send them; no checked days give "", which fails the
            // check below.
            val weekDay = adapterSelectorText.checkedDays.joinToString(",")

            // Days, title and description must all be non-empty; otherwise nothing is sent and a
            // snackbar shows the error.
            if (weekDay.isNotEmpty() && title.text.isNotEmpty() && description.text.isNotEmpty()){
                if (notificationId.isEmpty()){
                    // The time is built without zero padding, so 9:05 is sent as "9:5". The date
                    // is left empty, the interval is fixed to "regularly" and state is "1".
                    viewModel.createNotification(
                        NotificationBody(
                            user_id = prefs.user_id,
                            time = "${timePicker.currentHour}:${timePicker.currentMinute}",
                            timezone = timeZone,
                            week_day = weekDay,
                            date = "",
                            time_interval = "regularly",
                            notice_title = title.text.toString(),
                            notice_text = description.text.toString(),
                            state = "1"
                        )
                    )
                    parentFragmentManager.popBackStack()
                }else{
                    // An update sends the edited fields by notification id, without the user id or
                    // the interval, date and state fields used on creation.
                    viewModel.updateNotification(
                        notificationId = notificationId,
                        title = title.text.toString(),
                        description = description.text.toString(),
                        time = "${timePicker.currentHour}:${timePicker.currentMinute}",
                        timeZone = timeZone,
                        weekDays = weekDay
                    )
                    parentFragmentManager.popBackStack()
                }
            }else{
                Snackbar.make(save, getString(R.string.error_create_notify), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
