/*
 * Creates or edits an emotion diary entry: four text answers, a date, a time of day and a set of
 * chosen emotions. The entry being edited is a draft held in the view model's event field, which
 * outlives the view. Returning from the emotion table or the calendar therefore rebuilds the form
 * from the draft instead of reloading it. Handlers that read or change the draft first copy the
 * form into it with collect, and show then writes the draft back to the fields, the adapter and
 * the labels. The chosen emotion ids live in checked, which the table screen's result replaces.
 */
package ru.evverex.psy.ui.main.diary_emotions.edit

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.data.Repository
import ru.evverex.psy.databinding.FragmentEditDiaryEmoBinding
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.ui.main.diary_emotions.DiaryEmotionFragment
import ru.evverex.psy.ui.main.diary_emotions.adapter.AdapterEmotion
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.TableEmotionsFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.dialogs.DialogCalendar
import ru.evverex.psy.utils.replaceFragment

/**
 * Создаёт (id = 0) или правит запись дневника эмоций. categoryId — категория, эмоции которой
 * предлагаются сразу (с главного экрана).
 */
class EditDiaryEmoFragment :
    BindingFragment<FragmentEditDiaryEmoBinding>(FragmentEditDiaryEmoBinding::inflate) {

    companion object {
        private const val ID = "id"
        private const val CATEGORY_ID = "category_id"
        private const val FROM_HOME = "from_home"

        fun newInstance(id: Long, categoryId: Long? = null, fromHome: Boolean = false) =
            EditDiaryEmoFragment().apply {
                // A Bundle cannot hold a null Long here, so a missing category is stored as -1,
                // which matches a category only if one has that id.
                arguments = bundleOf(ID to id, CATEGORY_ID to (categoryId ?: -1L), FROM_HOME to fromHome)
            }
    }

    private val viewModel: EditDiaryEmoViewModel by viewModels()
    /**
     * The same set instance is handed to AdapterEmotion, so the adapter and this fragment work on
     * one selection.
     */
    private val checked = hashSetOf<Long>()
    private lateinit var adapterEmotion: AdapterEmotion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getLong(ID)
        with(binding) {
            questionOne.setTitle(getString(R.string.emo_diary_field_one))
            questionTwo.setTitle(getString(R.string.emo_diary_field_two))
            questionThree.setTitle(getString(R.string.emo_diary_field_three))
            questionFor.setTitle(getString(R.string.emo_diary_field_for))
            delete.isVisible = id > 0
            questionFive.isVisible = id > 0
        }
        adapterEmotion = AdapterEmotion(checked)
        binding.recyclerEmotions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerEmotions.adapter = adapterEmotion

        val draft = viewModel.event
        // Order of precedence: the draft first, then the stored entry, then a new entry dated at
        // today's local midnight with the current time.
        if (draft != null) show(draft)
        else if (id > 0) viewModel.getEmoEventById(id).observe(viewLifecycleOwner) {
            // Shown only while no draft exists, so a later emission does not overwrite what the
            // user has typed.
            if (it != null && viewModel.event == null) show(it)
        } else {
            val now = System.currentTimeMillis()
            show(EmotionEvent(date = startOfDay(now), time = now))
        }

        // Replaces the whole selection with the ids returned by TableEmotionsFragment; if the
        // array is missing, the selection is left empty.
        setFragmentResultListener(TableEmotionsFragment.EMOTIONS_KEY) { _, data ->
            checked.clear()
            data.getLongArray(TableEmotionsFragment.IDS)?.let { checked.addAll(it.toList()) }
            showEmotions()
        }
        setFragmentResultListener("calendarDate") { _, data ->
            if (viewModel.event == null) return@setFragmentResultListener
            val event = collect()
            // Keeps the time of day and moves it onto the picked day, which the code treats as
            // that day's start: 14:30 gives 52,200 s, so time = date + 52,200,000 ms.
            val time = LocalTime.from(Instant.ofEpochMilli(event.time).atZone(ZoneId.systemDefault()))
            val date = data.getLong("epochMillis")
            show(event.copy(date = date, time = date + time.toSecondOfDay() * 1000L))
        }
        initClicks(id)
    }

    /**
     * Several handlers return early when viewModel.event is null, because collect calls
     * requireNotNull on the draft and would throw.
     */
    private fun initClicks(id: Long) = with(binding) {
        back.setOnClickListener { parentFragmentManager.popBackStack() }
        date.setOnClickListener { DialogCalendar().show(parentFragmentManager, null) }
        time.setOnClickListener {
            if (viewModel.event == null) return@setOnClickListener
            val event = collect()
            val eventTime = LocalTime.from(Instant.ofEpochMilli(event.time).atZone(ZoneId.systemDefault()))
            // The new time is the draft's date plus the picked hour and minute: 9:05 gives (32,400
            // + 300) × 1000 = 32,700,000 ms after date.
            TimePickerDialog(requireContext(), { _, h, m ->
                show(event.copy(time = event.date + (h * 3600L + m * 60) * 1000))
            }, eventTime.hour, eventTime.minute, DateFormat.is24HourFormat(requireContext())).show()
        }
        btnEmotions.setOnClickListener {
            if (viewModel.event == null) return@setOnClickListener
            // Stored in the draft so the typed text survives while the table screen is on top.
            viewModel.event = collect()
            replaceFragment(TableEmotionsFragment.newInstance(checked.toLongArray()), true)
        }
        save.setOnClickListener { saveAndClose() }
        sav.setOnClickListener { saveAndClose() }
        delete.setOnClickListener {
            showDialogBase(getString(R.string.delete_ex_dialog), getString(R.string.yes), getString(R.string.no), {
                viewModel.deleteEvent(id)
                parentFragmentManager.popBackStack()
            }, {})
        }
        share.setOnClickListener {
            if (viewModel.event == null) return@setOnClickListener
            val event = collect()
            // Emotion names are joined with ", ", joinToString's default separator; blank parts
            // are dropped before the lines are joined.
            val names = viewModel.getEmotionsByIds(checked).joinToString { it.getName(resources) }
            val text = listOf(dateToString(event.time), names, event.fieldOne, event.fieldTwo, event.fieldThree, event.fieldFor)
                .filter { it.isNotBlank() }.joinToString("\n")
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        questionFive.setOnClickListener {
            if (viewModel.event == null) return@setOnClickListener
            val event = collect()
            // The entry is saved before leaving, then its id, emotion ids and four answers are
            // passed to EditAIDiaryFragment.
            viewModel.save(event)
            replaceFragment(
                EditAIDiaryFragment.newInstance(id, checked.toLongArray(), event.fieldOne, event.fieldTwo, event.fieldThree, event.fieldFor),
                true
            )
        }
    }

    private fun saveAndClose() {
        if (viewModel.event == null) return
        viewModel.save(collect())
        // Only new entries (id <= 0) raise the diary counter, so editing an entry does not count
        // it again.
        if (requireArguments().getLong(ID) <= 0) Prefs(requireContext()).emotionDiaryCounts++
        parentFragmentManager.popBackStack()
        // The pop is requested before the diary list is opened, and only when the editor was
        // opened from home.
        if (requireArguments().getBoolean(FROM_HOME)) replaceFragment(DiaryEmotionFragment.newInstance(true), true)
    }

    private fun show(event: EmotionEvent) {
        viewModel.event = event
        // Seeds the selection from the event only when it is empty, so a selection already made is
        // kept when the form is rebuilt.
        if (checked.isEmpty()) checked.addAll(event.emotionsIds)
        with(binding) {
            questionOne.setText(event.fieldOne)
            questionTwo.setText(event.fieldTwo)
            questionThree.setText(event.fieldThree)
            questionFor.setText(event.fieldFor)
            date.text = dateToString(event.date)
            time.text = DateFormat.getTimeFormat(requireContext()).format(event.time)
        }
        showEmotions()
    }

    private fun showEmotions() {
        val categoryId = requireArguments().getLong(CATEGORY_ID)
        val offered = Repository.get().getListCategoryEmotions()
            .firstOrNull { it.categoryEmotionsLocal.id == categoryId }?.emotions.orEmpty()
        // Chosen emotions come first, then the offered category's emotions; distinctBy keeps the
        // first of each emotion_id, so a chosen emotion is not listed twice.
        adapterEmotion.items = (viewModel.getEmotionsByIds(checked) + offered).distinctBy { it.emotion_id }
        binding.btnEmotions.text = getString(R.string.emotions_selected, checked.size)
    }

    /**
     * Текущее содержимое полей поверх черновика.
     */
    private fun collect(): EmotionEvent = requireNotNull(viewModel.event).copy(
        fieldOne = binding.questionOne.text.toString(),
        fieldTwo = binding.questionTwo.text.toString(),
        fieldThree = binding.questionThree.text.toString(),
        fieldFor = binding.questionFor.text.toString(),
        dateCreate = viewModel.event!!.time,
        emotions = checked.joinToString(","),
    ).also { viewModel.event = it }

    /**
     * Local midnight of the day that contains millis, in the system zone, returned as epoch
     * milliseconds.
     */
    private fun startOfDay(millis: Long) =
        LocalDate.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
            .atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000
}
