/*
 * Runs a six-sphere poll. The spheres are built once from string and array resources when the view
 * model is constructed. The current sphere index and the chosen option indices for each sphere
 * live in state flows, and the count of chosen options becomes a percent and a rating string.
 * Callers toggle options on the current sphere, read its result, then call goToNextSphere; the
 * index only moves forward. getAllResults summarizes every sphere at the end. Selections are keyed
 * by sphere id rather than list position, so sphere ids must stay distinct.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import ru.evverex.psy.R
import kotlin.math.ceil

class SuperPollOnbordingViewModel(
    private val context: Context,
    private val defaultAccent: Int
) : ViewModel() {

    /**
     * Holds all texts and options read from resources at construction; the list is not rebuilt
     * later.
     */
    private val _spheres = createSpheres()
    private val _currentIndex = MutableStateFlow(0)
    /**
     * Each change stores a new map instead of mutating the old one, so the StateFlow sees a
     * different value and emits it.
     */
    private val _selectedBySphere = MutableStateFlow<Map<Int, Set<Int>>>(emptyMap())

    val spheres: List<Sphere> get() = _spheres
    val currentIndex: StateFlow<Int> = _currentIndex.asStateFlow()
    val selectedBySphere: StateFlow<Map<Int, Set<Int>>> = _selectedBySphere.asStateFlow()

    /**
     * An out-of-range index would throw here; goToNextSphere never sets one.
     */
    val currentSphere: Flow<Sphere> = currentIndex.map { _spheres[it] }

    /** Переключение выбора варианта. Возвращает результат по сфере (или null, если ничего не выбрано). */
    fun toggleOption(optionIndex: Int): SuperPollResult? {
        val sphere = _spheres[_currentIndex.value]
        // Copies the stored set so the map already held by the flow is not mutated in place.
        val selected = _selectedBySphere.value[sphere.id]?.toMutableSet() ?: mutableSetOf()
        if (selected.contains(optionIndex)) selected.remove(optionIndex) else selected.add(optionIndex)
        _selectedBySphere.value = _selectedBySphere.value.toMutableMap().apply {
            this[sphere.id] = selected
        }
        val k = selected.size
        // When the last selection is removed, the empty set stays stored under the sphere id and
        // the caller gets null.
        if (k == 0) return null // пока ничего не выбрал
        val n = sphere.options.size
        // Example: with 5 options and 2 selected, the percent is round(100 * (1 - 2/5)) = 60.
        val percent = calculatePercent(k, n)
        val rating = ratingText(k, n)
        return SuperPollResult(sphere, k, n, percent, rating)
    }

    /**
     * Gives 0 both for a sphere never touched and for one whose selections were all toggled off.
     */
    fun currentSelectionCount(): Int {
        val sphere = _spheres[_currentIndex.value]
        return _selectedBySphere.value[sphere.id]?.size ?: 0
    }

    /** Текущий результат для текущей сферы. */
    fun currentResult(): SuperPollResult {
        // Unlike toggleOption, this also returns a result when nothing is selected: k = 0 gives
        // percent 100 and the almost-perfect rating.
        val sphere = _spheres[_currentIndex.value]
        val selected = _selectedBySphere.value[sphere.id] ?: emptySet()
        val k = selected.size
        val n = sphere.options.size
        val percent = calculatePercent(k, n)
        val rating = ratingText(k, n)
        return SuperPollResult(sphere, k, n, percent, rating)
    }

    /**
     * On the last sphere this returns false and leaves the index unchanged.
     */
    fun goToNextSphere(): Boolean {
        val next = _currentIndex.value + 1
        return if (next < _spheres.size) {
            _currentIndex.value = next
            true
        } else false
    }

    /** Отдаём массив процентов/иконок для всех сфер. */
    fun getAllResults(): Pair<IntArray, IntArray> {
        // The two arrays are parallel: slot i holds the percent and icon of the i-th sphere in
        // list order.
        val percents = IntArray(_spheres.size) { 0 }
        val icons = IntArray(_spheres.size) { 0 }
        _spheres.forEachIndexed { i, sphere ->
            val selected = _selectedBySphere.value[sphere.id] ?: emptySet()
            percents[i] = calculatePercent(selected.size, sphere.options.size)
            icons[i] = sphere.iconRes
        }
        return percents to icons
    }

    // ===== helpers  =====
    /** Процент = round(100 * (1 - K/N)) */
    private fun calculatePercent(k: Int, n: Int): Int {
        // Guards against dividing by zero when a sphere's option array is empty.
        if (n == 0) return 0
        val raw = 100.0 * (1.0 - k.toDouble() / n.toDouble())
        // Example: with 3 options and 1 selected, raw is 66.67 and the result is 67.
        // kotlin.math.round sends ties to the even integer, so 12.5 becomes 12.
        return kotlin.math.round(raw).toInt()
    }

    private fun ratingText(k: Int, n: Int): String {
        if (n <= 0) return ""
        if (k == 0) return context.getString(R.string.super_poll_rating_almost_perfect)
        // Zero and one selections share the same rating.
        if (k == 1) return context.getString(R.string.super_poll_rating_almost_perfect)
        // Example for n = 6: low = ceil(1.98) = 2 and high = ceil(3.96) = 4. So k = 2 rates good,
        // k = 3..4 room to grow, k = 5 growth zone, and k = 6 everything to improve. For small n
        // some ranges are empty: with n = 3, low = 1, so k = 2 falls into room to grow.
        val low = ceil(0.33 * n).toInt()
        val high = ceil(0.66 * n).toInt()
        return when {
            k in 2..low -> context.getString(R.string.super_poll_rating_good)
            k in (low + 1)..high -> context.getString(R.string.super_poll_rating_room_to_grow)
            k in (high + 1)..(n - 1) -> context.getString(R.string.super_poll_rating_growth_zone)
            // Checked after the ranges; any k above n falls through to the empty string.
            k == n -> context.getString(R.string.super_poll_rating_everything_to_improve)
            else -> ""
        }
    }

    private fun createSpheres(): List<Sphere> = listOf(
        Sphere(
            id = 1,
            title = context.getString(R.string.super_poll_efficiency_title),
            subtitle = context.getString(R.string.super_poll_efficiency_subtitle),
            accentColor = defaultAccent,
            iconRes = icon(R.drawable.ic_alarm_clock),
            questionTitle = context.getString(R.string.super_poll_efficiency_question),
            options = context.resources.getStringArray(R.array.super_poll_efficiency_options).toList(),
            improvements = context.resources.getStringArray(R.array.super_poll_efficiency_improvements).toList()
        ),
        Sphere(
            id = 2,
            title = context.getString(R.string.super_poll_resilience_title),
            subtitle = context.getString(R.string.super_poll_resilience_subtitle),
            accentColor = defaultAccent,
            iconRes = icon(R.drawable.ic_heart),
            questionTitle = context.getString(R.string.super_poll_resilience_question),
            options = context.resources.getStringArray(R.array.super_poll_resilience_options).toList(),
            improvements = context.resources.getStringArray(R.array.super_poll_resilience_improvements).toList()
        ),
        Sphere(
            id = 3,
            title = context.getString(R.string.super_poll_confidence_title),
            subtitle = context.getString(R.string.super_poll_confidence_subtitle),
            accentColor = defaultAccent,
            iconRes = icon(R.drawable.ic_following),
            questionTitle = context.getString(R.string.super_poll_confidence_question),
            options = context.resources.getStringArray(R.array.super_poll_confidence_options).toList(),
            improvements = context.resources.getStringArray(R.array.super_poll_confidence_improvements).toList()
        ),
        Sphere(
            id = 4,
            title = context.getString(R.string.super_poll_positive_title),
            subtitle = context.getString(R.string.super_poll_positive_subtitle),
            accentColor = defaultAccent,
            iconRes = icon(R.drawable.ic_star),
            questionTitle = context.getString(R.string.super_poll_positive_question),
            options = context.resources.getStringArray(R.array.super_poll_positive_options).toList(),
            improvements = context.resources.getStringArray(R.array.super_poll_positive_improvements).toList()
        ),
        Sphere(
            id = 5,
            title = context.getString(R.string.super_poll_relationships_title),
            subtitle = context.getString(R.string.super_poll_relationships_subtitle),
            accentColor = defaultAccent,
            iconRes = icon(R.drawable.ic_users_two),
            questionTitle = context.getString(R.string.super_poll_relationships_question),
            options = context.resources.getStringArray(R.array.super_poll_relationships_options).toList(),
            improvements = context.resources.getStringArray(R.array.super_poll_relationships_improvements).toList()
        ),
        Sphere(
            id = 6,
            title = context.getString(R.string.super_poll_life_satisfaction_title),
            subtitle = context.getString(R.string.super_poll_life_satisfaction_subtitle),
            accentColor = defaultAccent,
            iconRes = icon(R.drawable.ic_star),
            questionTitle = context.getString(R.string.super_poll_life_satisfaction_question),
            options = context.resources.getStringArray(R.array.super_poll_life_satisfaction_options).toList(),
            improvements = context.resources.getStringArray(R.array.super_poll_life_satisfaction_improvements).toList()
        )
    )

    /**
     * Returns the resource id unchanged.
     */
    private fun icon(resId: Int) = resId

    companion object {
        /**
         * Ignores modelClass and always builds this view model with the given context and accent.
         * Requesting any other class fails at the unchecked cast.
         */
        fun factory(context: Context, defaultAccent: Int): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SuperPollOnbordingViewModel(context, defaultAccent) as T
        }
    }
}
