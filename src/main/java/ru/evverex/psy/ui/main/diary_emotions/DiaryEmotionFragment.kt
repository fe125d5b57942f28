/*
 * Shows the user's emotion diary as a list filtered by a typed search, and opens the screens for
 * editing, creating and instructions. The adapter is built and the view model's event list is
 * observed only when the device is online at view creation. Each emission is filtered by the
 * stored query and decides whether the list, the empty message or the no-network message is shown.
 * Typing re-filters the list's current value directly, and the same searchQuery field filters
 * later emissions. Opened with the edit flag, it may also show a rating prompt spaced at least
 * seven days apart.
 */
package ru.evverex.psy.ui.main.diary_emotions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDiaryEmotionBinding
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.main.diary_emotions.adapter.AdapterEmotionSEvent
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.utils.isOnlineNetwork
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.Prefs

class DiaryEmotionFragment :
    BindingFragment<FragmentDiaryEmotionBinding>(FragmentDiaryEmotionBinding::inflate) {

    /**
     * Scoped to this fragment, so the event list survives configuration changes while the fragment
     * lives.
     */
    private val viewModel: DiaryEmotionsViewModel by viewModels()
    /**
     * Null until the online branch creates it; calls through it are null-safe, so nothing fails
     * when offline.
     */
    private var adapterEmo: AdapterEmotionSEvent? = null
    /**
     * Shared between the live-data observer and the text watcher so both apply the same filter; an
     * empty or blank value means no filtering.
     */
    private var searchQuery = ""

    companion object {
        private const val IS_EDIT_EMO = "isEditEmo"

        /**
         * The flag is read back in onViewCreated under the same key string; without it,
         * requireArguments would throw.
         */
        fun newInstance(isEditEmo:Boolean) = DiaryEmotionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_EDIT_EMO, isEditEmo)
            }
        }
    }

    private lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before shouldShowReviewRequest runs, since that reads the rating
        // preferences.
        prefs = Prefs(requireContext())

        if (requireArguments().getBoolean("isEditEmo")){
            // The decision is made before the timestamp below is updated; reversed, the elapsed
            // time would be near zero and the prompt would never show.
            binding.rateUs.visibility = if (shouldShowReviewRequest()) View.VISIBLE else View.GONE
            // Saved on every edit-flagged visit, whether or not the prompt was shown, so each such
            // visit starts a new seven-day wait.
            prefs.lastRatingAsked = System.currentTimeMillis()

            // Marks the app rated before leaving, so shouldShowReviewRequest returns false from
            // then on.
            binding.yes.setOnClickListener {
                prefs.appRated = true
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.evverex.psy"))
                )
            }

            // Opens a chooser of mail apps with a prefilled subject; it does not change the rating
            // preferences.
            binding.no.setOnClickListener {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:feedback@mail.example")
                    putExtra(Intent.EXTRA_SUBJECT, "Psy")
                }
                startActivity(Intent.createChooser(intent, getString(R.string.what_do_better)))
            }
        }

        // Connectivity is checked once here; when offline, no adapter is made and observe is never
        // called, so the list stays unset.
        if (requireContext().isOnlineNetwork()) {
            lifecycleScope.launch {
                // The item click passes its value to the edit screen, and the adapter gets emotion
                // names through the view model lookup.
                adapterEmo = AdapterEmotionSEvent(
                    onItemClick = {
                        replaceFragment(EditDiaryEmoFragment.newInstance(it), true)
                    },
                    getEmotionsByIds = {
                        viewModel.getEmotionsByIds(it)
                    }
                )

                with(binding.diaryEmotionsRv) {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = adapterEmo
                }

                // Called after the adapter is attached, so the first emission has a target for
                // setItems.
                observe()
            }
        }

        // Runs whether online or not, so the navigation buttons always work.
        initClicks()
    }

    /**
     * Returns false once the app is marked rated; otherwise true when at least seven days have
     * passed since the last saved ask.
     */
    private fun shouldShowReviewRequest(): Boolean {
        if (prefs.appRated) return false

        val timeSinceLastAsk = System.currentTimeMillis() - prefs.lastRatingAsked

        val daysBetweenAsks = 7L
        val millisInDay = 24 * 60 * 60 * 1000L

        // Seven days is 7 × 86,400,000 = 604,800,000 ms; an unset timestamp of 0 would give a huge
        // gap and show the prompt.
        return timeSinceLastAsk >= (daysBetweenAsks * millisInDay)
    }

    private fun initClicks() {
        with(binding) {
            addBtnMain.setOnClickListener {
                // An id of 0 opens the edit screen for a new entry; both add buttons do the same.
                replaceFragment(EditDiaryEmoFragment.newInstance(0L), true)
            }

            back.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            addDiaryEmo.setOnClickListener {
                replaceFragment(EditDiaryEmoFragment.newInstance(0L), true)
            }

            info.setOnClickListener {
                replaceFragment(
                    ExInstructionsFragment.newInstance(
                        R.string.ex_info_emo_one,
                        R.string.ex_info_emo_two,
                        forName = R.string.ex_info_emo_for,
                        toolbarName = R.string.info
                    ), true
                )
            }
        }
    }

    private fun observe() {
        // Connectivity is checked again on each emission, so going offline later switches to the
        // no-network message.
        viewModel.emoEvents?.observe(viewLifecycleOwner) { events ->
            if (requireContext().isOnlineNetwork()) {
                // Настраиваем поиск только при наличии сети
                binding.setupSearch()

                // Фильтруем список, если есть поисковый запрос
                val filteredEvents = if (searchQuery.isNotBlank()) {
                    // A null list stays null here and is then treated as empty below.
                    events?.filter { it.matchesQuery(searchQuery) }
                } else {
                    events
                }

                // Covers a null list, an empty diary and a search with no matches alike.
                if (filteredEvents.isNullOrEmpty()) {
                    with(binding) {
                        diaryEmotionsRv.visibility = View.GONE
                        emptyListEmotion.visibility = View.VISIBLE
                    }
                } else {
                    with(binding) {
                        diaryEmotionsRv.visibility = View.VISIBLE
                        emptyListEmotion.visibility = View.GONE
                        // The no-network message is cleared only when there is something to show.
                        notNetwork.visibility = View.GONE
                    }
                    adapterEmo?.setItems(filteredEvents)
                }
            } else {
                with(binding) {
                    diaryEmotionsRv.visibility = View.GONE
                    emptyListEmotion.visibility = View.GONE
                    notNetwork.visibility = View.VISIBLE
                }
            }
        }
    }

    // Настройка поиска
    private fun FragmentDiaryEmotionBinding.setupSearch() {
        // Filtering happens in afterTextChanged, once the edit is final; onTextChanged only
        // updates the helper views.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Показываем или скрываем кнопку очистки
                clearSearchButton.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                // Скрываем сообщение "Ничего не найдено" при новом вводе
                searchEmpty.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                // Stored first so observer emissions that arrive later use the same query.
                searchQuery = s?.toString() ?: ""
                // Фильтруем текущий список событий
                viewModel.emoEvents?.value?.let { events ->
                    val filteredEvents = if (searchQuery.isNotBlank()) {
                        events.filter { it.matchesQuery(searchQuery) }
                    } else {
                        events
                    }
                    // Filters the list's current value, not a new emission; if it is null the
                    // whole block is skipped and nothing changes.
                    adapterEmo?.setItems(filteredEvents)
                    // Обновляем видимость контейнера списка
                    diaryEmotionsRv.visibility = if (filteredEvents.isEmpty()) View.GONE else View.VISIBLE
                    // Показываем сообщение "Ничего не найдено", если совпадений нет
                    searchEmpty.visibility = if (filteredEvents.isEmpty() && searchQuery.isNotBlank()) View.VISIBLE else View.GONE
                    // Скрываем emptyListEmotion
                    emptyListEmotion.visibility = View.GONE
                    // Hidden because this path only runs on a loaded list.
                    notNetwork.visibility = View.GONE
                }
            }
        })

        // Обработчик кнопки очистки
        clearSearchButton.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty query, which puts the full
            // list back.
            searchEditText.text?.clear()
            clearSearchButton.visibility = View.GONE
            searchEmpty.visibility = View.GONE
        }
    }

    // Функция для проверки совпадения запроса с любым текстовым полем или названием эмоции
    private fun EmotionEvent.matchesQuery(query: String): Boolean {
        // The ids come from a comma-separated string; parts that are not numbers are dropped, so
        // "3, 7,x" gives [3, 7].
        val emotionIds = emotions.split(",").mapNotNull { it.trim().toLongOrNull() }
        // This local shadows the emotions property, which held the id string.
        val emotions = viewModel.getEmotionsByIds(emotionIds)
        // Matches part of a localized emotion name, ignoring case, so "joy" finds "Joyful".
        val emotionMatch = emotions.any { it.getName(resources).contains(query, ignoreCase = true) }

        // Any one matching text field or emotion name is enough; the checks are case-insensitive
        // substring matches.
        return fieldOne.contains(query, ignoreCase = true) ||
                fieldTwo.contains(query, ignoreCase = true) ||
                fieldThree.contains(query, ignoreCase = true) ||
                fieldFor.contains(query, ignoreCase = true) ||
                fieldFife.contains(query, ignoreCase = true) ||
                fieldSix.contains(query, ignoreCase = true) ||
                fieldSeven.contains(query, ignoreCase = true) ||
                fieldEight.contains(query, ignoreCase = true) ||
                emotionMatch
    }
}
