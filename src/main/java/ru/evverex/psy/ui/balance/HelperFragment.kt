/*
 * Home panel of the balance section: it draws a radar chart from the saved poll answers, lists the
 * user's chosen target areas and shows three recommended exercises. The recommendations are drawn
 * at random, stored in prefs as TypeExRecommendation ordinals together with an epoch day, and
 * reused until 7:00 of the next day. onCreate must run before onViewCreated because it fills prefs
 * and recommendation, and onResultTarget must run before myTargetRv gets its adapter because it
 * creates adapterTargets. Child screens report back through the "result_target" and "result"
 * fragment results, and each re-reads prefs. A tapped recommendation goes through clickEx, where
 * pro exercises lead to a premium screen if no subscription is active.
 */
package ru.evverex.psy.ui.balance

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milabex.radarchart.RadarHolder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Random
import kotlin.math.min
import kotlin.random.asKotlinRandom
import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentHelperBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.balance.adapters.TargetBalanceAdapter
import ru.evverex.psy.ui.exercise.adult.five_senses.FiveSensesFirstFragment
import ru.evverex.psy.ui.exercise.base.AdapterMenuExercizes
import ru.evverex.psy.ui.exercise.base.MenuEx
import ru.evverex.psy.ui.exercise.base.TypeExRecommendation
import ru.evverex.psy.ui.exercise.base.TypeTargetBalance
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.exercise.base.ex_list.ExListFragment
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.meditation.MeditationFragment
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.TestFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment

private const val TAG = "HelperFragment"


class HelperFragment :
    BindingFragment<FragmentHelperBinding>(FragmentHelperBinding::inflate) {

    /**
     * Assigned in onViewCreated; its items are the MenuEx entries for the stored recommendation
     * ordinals.
     */
    private lateinit var adapterMenu: AdapterMenuExercizes
    /**
     * A new instance is built by every onResultTarget call from the current activeTargets.
     */
    private lateinit var adapterTargets: TargetBalanceAdapter
    private lateinit var prefs: Prefs
    /**
     * Indexes of the chosen balance areas, matched with BalanceFragment.target and image. It stays
     * null while prefs.targetBalance has never held data.
     */
    private var activeTargets: HashSet<Int>? = null
    /**
     * Ordinals of TypeExRecommendation, normally three, read from prefs or freshly drawn in
     * onCreate.
     */
    private lateinit var recommendation: List<Int>

    /**
     * Prefs is created here rather than in onViewCreated because the recommendation check below
     * already needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = Prefs(requireContext())
        //Получаем текущие цели
        if (prefs.targetBalance.isNotEmpty())
            // The stored JSON is an int array; a set drops duplicate indexes and backs the
            // contains checks in onResultTarget.
            activeTargets = AppApplication.gson.fromJson(
                prefs.targetBalance,
                IntArray::class.java
            ).toHashSet()

        val date = LocalDate.now()
        // timeRecommendation is an epoch day, so this is whole days since the last draw: saved on
        // day 19000 and read on day 19001 gives 1.
        val elapsed = date.toEpochDay() - prefs.timeRecommendation
        Log.d(
            "HelperFragment",
            "date = $date , time = ${LocalDateTime.now()} elapsed = $elapsed , targetRecommendation  = ${prefs.targetRecommendation}"
        )

        // Saved recommendations stay valid until 7:00 of the next day
        if (prefs.targetRecommendation.isNotEmpty()
            && elapsed <= 1L
            && !(elapsed == 1L && LocalTime.now().hour >= 7)
        ) {
            // Trace for a save on day 19000: any time that day gives elapsed 0 and reuses the
            // list; day 19001 at 6:30 reuses it; day 19001 at 7:05 draws anew, as does day 19002.
            // A negative elapsed also passes the check and reuses the list.
            recommendation = AppApplication.gson.fromJson(
                prefs.targetRecommendation,
                IntArray::class.java
            ).toList()
            Log.d("HelperFragment", "Чтение из префов")
        } else {
            // The day and the new list are written together, so the next onCreate reads a matching
            // pair.
            prefs.timeRecommendation = date.toEpochDay()
            recommendation = recommendation()
            prefs.targetRecommendation = AppApplication.gson.toJson(recommendation)
            Log.d("HelperFragment", "Список обновился = $recommendation")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppActivity).updateNavigation(this)
        initClicks()

        // Every item comes from exercises(), and each of those entries sets a type, so the
        // non-null assertion holds for them.
        adapterMenu = AdapterMenuExercizes { _, type ->
            clickEx(type!!)
        }
        binding.exersizeRv.apply {
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = adapterMenu
        }
        // Must stay before the adapter assignment below: adapterTargets is lateinit and is first
        // assigned inside this call.
        onResultTarget()
        binding.myTargetRv.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = adapterTargets
        }
        // Leaves the radar empty when no poll answers have been saved.
        onResult()

        val exercises = exercises()
        // Each stored ordinal is matched to the entry with that enum value. first throws
        // NoSuchElementException if an ordinal has no entry in exercises(), for example after the
        // enum order changes while old ordinals remain stored.
        adapterMenu.items = recommendation.map {
            exercises.first { ex -> ex.type == TypeExRecommendation.values()[it] }
        }
        binding.exersizeRv.visibility = View.VISIBLE
        binding.premium.visibility = View.GONE
    }

    /**
     * The pool is exercises() plus all of it except the first entry again, so PERFECT_LIFE appears
     * once and the other 18 appear twice: 37 slots in all, with PERFECT_LIFE drawn first with
     * chance 1/37 and any other entry 2/37. The copies are the same instances, so removeIf drops
     * both after a pick. Drawing SELF_ESTEEM from 37 leaves 35, then the next pick leaves 33,
     * which gives three distinct exercises.
     */
    private fun recommendation(): List<Int> {
        val list = buildList {
            val allList = exercises().let { it + it.drop(1) }.toMutableList()
            val random = Random().asKotlinRandom()
            val ex = allList.random(random)
            allList.removeIf { it == ex }
            add(ex)
            val ex1 = allList.random(random)
            allList.removeIf { it == ex1 }
            add(ex1)
            val ex2 = allList.random(random)
            allList.removeIf { it == ex2 }
            add(ex2)
        }
        // Ordinals are stored rather than names, so reordering TypeExRecommendation changes what
        // saved lists mean. mapNotNull is needed only because type is nullable.
        return list.mapNotNull { it.type?.ordinal }
    }

    /**
     * When prefs.targetBalance is empty the previous activeTargets is kept, and null stays null.
     */
    internal fun onResultTarget() {
        //Получаем текущие цели
        if (prefs.targetBalance.isNotEmpty())
            activeTargets = AppApplication.gson.fromJson(
                prefs.targetBalance,
                IntArray::class.java
            ).toHashSet()
        // filterIndexed keeps the arrays' own order, not the order of the chosen indexes: targets
        // {4, 1} give image indexes 1 then 4, that is pick_balance_5 then pick_balance_2. With no
        // targets, both arrays are empty.
        val imagesList = BalanceFragment.image.filterIndexed { i, _ ->
            activeTargets?.contains(i) == true
        }.toIntArray()
        val target = BalanceFragment.target.filterIndexed { i, _ ->
            activeTargets?.contains(i) == true
        }.toIntArray()
        adapterTargets = TargetBalanceAdapter(imagesList, target)
    }

    /**
     * Draws one radar point per balance area, labelled with targetForRadar text and valued by the
     * stored 1-based answer.
     */
    internal fun onResult() {
        if (prefs.valuesBalance.isNotEmpty()) {
            val values = AppApplication.gson.fromJson(
                prefs.valuesBalance,
                IntArray::class.java
            )
            // Taking min(labels, values) entries keeps index access in range: a stored array of 4
            // values draws 4 points, and values beyond the sixth are ignored.
            binding.radar.setData(
                BalanceFragment.targetForRadar.let { it.take(min(it.size, values.size)) }
                    .mapIndexed { index, i ->
                        RadarHolder(
                            getString(i),
                            values[index]
                        )
                    })
        }
    }

    private fun initClicks() {
        // Each listener is registered just before the child screen opens, so it is in place when
        // that screen posts its result. Registering again for the same key replaces the earlier
        // listener instead of adding a second one.
        binding.titleTarget.setOnClickListener {
            setFragmentResultListener("result_target") { _, _ ->
                onResultTarget()
            }
            replaceFragment(TargetFragment.newInstance(-1), true)
        }
        // BalanceFragment posts "result" after saving its answers, and onResult then redraws the
        // radar from prefs.
        binding.goCardMentalHealth.setOnClickListener {
            setFragmentResultListener("result") { _, _ ->
                onResult()
            }
            replaceFragment(BalanceFragment(), true)
        }
        binding.premiumTry.setOnClickListener {
            replaceFragment(TrialFragment(), true)
        }
    }

    /**
     * The bottom navigation is shown only while this screen is started and hidden again in onStop.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppActivity).updateNavigation(HelperFragment())
    }

    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)
        AppApplication.gson.toJson(activeTargets)
    }

    /**
     * Builds the exercise catalogue in a fixed order. The first entry, PERFECT_LIFE, is the only
     * one not doubled in the recommendation pool. Pro entries set isBlock from isProNow on every
     * call, so the lock state follows the current subscription. Each call reads the strings again
     * and creates new objects. Each target list names the balance areas that exercise addresses.
     */
    private fun exercises(): List<MenuEx> {
        val exList = mutableListOf<MenuEx>()
        exList.add(
            MenuEx(
                getString(R.string.perfect_life_ex),
                R.drawable.menu_check,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task),
                type = TypeExRecommendation.PERFECT_LIFE,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.self_ex),
                R.drawable.pick_like,
                about_ex = getString(R.string.balance_task_2),
                type = TypeExRecommendation.SELF_ESTEEM,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.fail_diary_ex),
                R.drawable.menu_sad,
                isBlock = false,
                about_ex = getString(R.string.balance_task_3),
                type = TypeExRecommendation.FAIL_DIARY,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.do_love_self_ex),
                R.drawable.menu_self_love,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_4),
                type = TypeExRecommendation.ACTS_SELF_LOVE,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.my_emergency_ex),
                R.drawable.menu_life_preserver,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_5),
                type = TypeExRecommendation.MY_AMBULANCE,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING

                )
            )
        )

        exList.add(
            MenuEx(
                getString(R.string.fife_senses),
                R.drawable.pick_harmony,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_6),
                type = TypeExRecommendation.FIFE_SENSES,
                target = listOf(
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.thanks_diary),
                R.drawable.love,
                isBlock = false,
                about_ex = getString(R.string.balance_task_7),
                type = TypeExRecommendation.GRATITUDE_DIARY,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.wish_diary_ex),
                R.drawable.wish,
                isBlock = false,
                about_ex = getString(R.string.balance_task_8),
                type = TypeExRecommendation.WISH_DIARY,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.free_writing_ex),
                R.drawable.writing,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_9),
                type = TypeExRecommendation.FREE_WRITING,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )

        exList.add(
            MenuEx(
                getString(R.string.ideas_diary_ex),
                R.drawable.idea,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_10),
                type = TypeExRecommendation.IDEAS_DIARY,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        // count is set to null only for this entry; the other entries leave it at MenuEx's
        // default.
        exList.add(
            MenuEx(
                getString(R.string.meditation_ex),
                R.drawable.lotus,
                count = null,
                about_ex = getString(R.string.balance_task_11),
                type = TypeExRecommendation.MEDITATION,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.success_diary_ex),
                R.drawable.menu_trophy,
                about_ex = getString(R.string.balance_task_13),
                type = TypeExRecommendation.SUCCESS_DIARY,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.work_with_belief_ex),
                R.drawable.menu_hands,
                about_ex = getString(R.string.balance_task_14),
                type = TypeExRecommendation.WORK_WITH_BELIEFS,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.positive_belief_ex),
                R.drawable.menu_positive,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_15),
                type = TypeExRecommendation.POSITIVE_BELIEFS,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.life_rules_ex),
                R.drawable.menu_pr,
                isBlock = !isProNow(prefs),
                about_ex = getString(R.string.balance_task_16),
                type = TypeExRecommendation.LIFE_RULES,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.diary_emo),
                R.drawable.smile,
                about_ex = getString(R.string.balance_task_17),
                type = TypeExRecommendation.DIARY_EMOTIONS,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.poll_day_ex),
                R.drawable.menu_sun,
                about_ex = getString(R.string.balance_task_18),
                type = TypeExRecommendation.POLL_DAY,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.balance_title_2),
                R.drawable.pick_happy,
                about_ex = getString(R.string.balance_task_19),
                type = TypeExRecommendation.POLL_BALANCE,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )
        exList.add(
            MenuEx(
                getString(R.string.go_tests),
                R.drawable.pic_adulte_cat,
                about_ex = getString(R.string.balance_task_20),
                type = TypeExRecommendation.TEST,
                target = listOf(
                    TypeTargetBalance.SELF_ESTEEM,
                    TypeTargetBalance.MIND_POSITIVE,
                    TypeTargetBalance.PRODUCTIVITY,
                    TypeTargetBalance.STRESS_CONTROL,
                    TypeTargetBalance.SELF_LOVE,
                    TypeTargetBalance.SELF_UNDERSTANDING
                )
            )
        )


        return exList
    }

    /**
     * Branches are checked from top to bottom. Pro types match only when isProNow is true, and
     * otherwise reach the else branch: IDEAS_DIARY without a subscription opens
     * PupaPremiumFragment. The eight guarded types are the same ones that exercises() marks with
     * isBlock, so a change to one list has to be made in the other too.
     */
    private fun clickEx(type: TypeExRecommendation) {
        when {
            type == TypeExRecommendation.SELF_ESTEEM -> replaceFragment(
                ExListFragment.newInstance(
                    R.string.self_ex,
                    TypeEx.SELF_ESTEEM
                ), true
            )
            type == TypeExRecommendation.FAIL_DIARY -> replaceFragment(
                ExListFragment.newInstance(
                    R.string.fail_diary_ex,
                    TypeEx.FAIL_DIARY
                ), true
            )
            type == TypeExRecommendation.ACTS_SELF_LOVE && isProNow(prefs) ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.do_love_self_ex,
                        TypeEx.ACTS_SELF_LOVE
                    ), true
                )
            type == TypeExRecommendation.MY_AMBULANCE && isProNow(prefs) -> replaceFragment(
                ExListFragment.newInstance(R.string.my_emergency_ex, TypeEx.MY_AMBULANCE), true
            )

            type == TypeExRecommendation.GRATITUDE_DIARY ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.thanks_diary,
                        TypeEx.GRATITUDE_DIARY
                    ), true
                )
            // This is the only branch that passes two extra string ids, active and done, to
            // ExListFragment.
            type == TypeExRecommendation.WISH_DIARY ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.wish_diary_ex,
                        TypeEx.WISH_DIARY,
                        R.string.active,
                        R.string.done
                    ), true
                )
            type == TypeExRecommendation.FREE_WRITING && isProNow(prefs) ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.free_writing_ex,
                        TypeEx.FREE_WRITING
                    ), true
                )
            type == TypeExRecommendation.IDEAS_DIARY && isProNow(prefs) ->
                replaceFragment(
                    ExListFragment.newInstance(R.string.ideas_diary_ex, TypeEx.IDEAS_DIARY), true
                )
            type == TypeExRecommendation.SUCCESS_DIARY ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.success_diary_ex,
                        TypeEx.SUCCESS_DIARY
                    ), true
                )
            type == TypeExRecommendation.WORK_WITH_BELIEFS ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.work_with_belief_ex,
                        TypeEx.WORK_WITH_BELIEFS
                    ), true
                )
            type == TypeExRecommendation.POSITIVE_BELIEFS && isProNow(prefs) ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.positive_belief_ex,
                        TypeEx.POSITIVE_BELIEFS
                    ), true
                )
            type == TypeExRecommendation.LIFE_RULES && isProNow(prefs) ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.life_rules_ex,
                        TypeEx.LIFE_RULES
                    ), true
                )
            type == TypeExRecommendation.PERFECT_LIFE && isProNow(prefs) ->
                replaceFragment(
                    ExListFragment.newInstance(
                        R.string.perfect_life_ex,
                        TypeEx.PERFECT_LIFE
                    ), true
                )
            // Meditation, the daily poll, the emotion diary, the balance poll and the tests open
            // their own screens instead of ExListFragment.
            type == TypeExRecommendation.MEDITATION ->
                replaceFragment(
                    MeditationFragment(), true
                )

            type == TypeExRecommendation.POLL_DAY ->
                replaceFragment(
                    EditPollTestFragment.newInstance(0L, false), true
                )
            type == TypeExRecommendation.DIARY_EMOTIONS ->
                replaceFragment(
                    EditDiaryEmoFragment.newInstance(0L), true
                )
            type == TypeExRecommendation.FIFE_SENSES && isProNow(prefs) ->
                replaceFragment(
                    FiveSensesFirstFragment(), true
                )
            type == TypeExRecommendation.POLL_BALANCE ->
                replaceFragment(
                    BalanceFragment(), true
                )
            type == TypeExRecommendation.TEST ->
                replaceFragment(
                    TestFragment.newInstance(false, floatArrayOf()), true
                )
            // Pro exercises without an active subscription end up here
            else ->
                replaceFragment(
                    PupaPremiumFragment(), true
                )
        }
    }
}
