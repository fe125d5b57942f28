/*
 * Shows a swipeable stack of question cards for one category picked by the CARDS_NAME argument.
 * onViewCreated reads that argument, sets the title, asks the view model for questions using the
 * stored session token and a category key, and binds the info button to an instructions screen.
 * The view model's elementsTexts LiveData fills the adapter, with a welcome card placed first,
 * while a null or empty list shows the emptyQuestion view instead. The stack listener shows that
 * same view once the last card leaves, and the fragment must be built through newInstance so its
 * arguments exist.
 */
package com.brarerex.optimind.ui.home.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentCardsSwipeBinding
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.main.cards.CardsSwipeViewModel
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class CardsSwipeFragment : BindingFragment<FragmentCardsSwipeBinding>(FragmentCardsSwipeBinding::inflate) {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and the request below goes
     * to its own instance.
     */
    private val viewModel: CardsSwipeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Prefs(requireContext())
        initClicks()
        // requireArguments throws if no arguments were set. A missing or unknown name takes the
        // else branch, which clears the title and makes no request.
        when (requireArguments().getString(CARDS_NAME)) {
            CARDS_SELF_REFLECTIONS -> {
                binding.title.setText(QUESTION_SELF_REFLECTIONS_RU)
                // For this category and favorites, one constant serves as both the title and the
                // request key. The friends, family and relationships branches set a literal title
                // and send a separate QUESTION_ constant.
                viewModel.getQuestions(prefs.session_token, QUESTION_SELF_REFLECTIONS_RU)
                binding.info.setOnClickListener {
                    // Each category opens the same instructions fragment with its own four text
                    // resources and a title resource.
                    replaceFragment(
                        ExInstructionsFragment.newInstance(
                            R.string.game_self_one,
                            R.string.game_self_two,
                            R.string.game_self_three,
                            R.string.game_self_four,
                            R.string.game_self_title
                        ),
                        true
                    )
                }
            }
            CARDS_FRIENDS -> {
                binding.title.setText("Друзья")
                viewModel.getQuestions(prefs.session_token, QUESTION_FRIENDS_RU)
                binding.info.setOnClickListener {
                    replaceFragment(
                        ExInstructionsFragment.newInstance(
                            R.string.game_friends_one,
                            R.string.game_friends_two,
                            R.string.game_friends_three,
                            R.string.game_friends_four,
                            R.string.game_friends_title
                        ),
                        true
                    )
                }
            }
            CARDS_FAMILY -> {
                binding.title.setText("Семья")
                viewModel.getQuestions(prefs.session_token, QUESTION_FAMILY_RU)
                binding.info.setOnClickListener {
                    replaceFragment(
                        ExInstructionsFragment.newInstance(
                            R.string.game_family_one,
                            R.string.game_family_two,
                            R.string.game_family_three,
                            R.string.game_family_four,
                            R.string.game_family_title
                        ),
                        true
                    )
                }
            }
            CARDS_RELATIONSHIPS -> {
                binding.title.setText("Отношения")
                viewModel.getQuestions(prefs.session_token, QUESTION_RELATIONSHIPS_RU)
                binding.info.setOnClickListener {
                    replaceFragment(
                        ExInstructionsFragment.newInstance(
                            R.string.game_partners_one,
                            R.string.game_partners_two,
                            R.string.game_partners_three,
                            R.string.game_partners_four,
                            R.string.game_partners_title
                        ),
                        true
                    )
                }
            }
            // Favorites gets no info click listener, so the info button does nothing here.
            CARDS_FAVORITE -> {
                binding.title.setText(QUESTION_FAVORITE_RU)
                viewModel.getQuestions(prefs.session_token, QUESTION_FAVORITE_RU)
            }
            else -> {
                binding.title.setText("")
            }
        }
        // The adapter starts empty and gets its rows only from the observer below.
        val adapter = CardStackAdapter(emptyList())
        binding.cardStackView.adapter = adapter
        // cardStackListener is a property initialized when the fragment is constructed, so it is
        // already set when onViewCreated runs.
        val cardStackLayoutManager = CardStackLayoutManager(requireContext(), cardStackListener)
        binding.cardStackView.layoutManager = cardStackLayoutManager
        cardStackLayoutManager.apply {
            setStackFrom(StackFrom.Bottom)
            // Cards pile from the bottom, with at most five drawn at once.
            setVisibleCount(5)
        }
        // Because LiveData hands the latest value to a new active observer, a result set before
        // this line still arrives. Using viewLifecycleOwner also stops updates once the view is
        // destroyed.
        viewModel.elementsTexts.observe(viewLifecycleOwner) { updatedTexts ->
            if (updatedTexts.isNullOrEmpty()) {
                binding.emptyQuestion.visibility = View.VISIBLE
                return@observe
            }

            // A welcome card is shown before the questions
            val displayList: List<String> = mutableListOf<String>().apply {
                add("☕️ Добро пожаловать на глубокие разговоры!\n\n \uD83D\uDCAB Проведи в сторону, когда будешь готов к следующему вопросу.")
                addAll(updatedTexts)
            }

            adapter.setData(displayList)
            binding.emptyQuestion.visibility = View.GONE
        }
    }

    private val cardStackListener: CardStackListener = object : CardStackListener {
        override fun onCardDragging(direction: Direction, ratio: Float) {}
        override fun onCardSwiped(direction: Direction) {}
        override fun onCardRewound() {}
        override fun onCardCanceled() {}
        override fun onCardAppeared(view: View, position: Int) {}
        // Only the disappearance of the last position counts as finishing. With four items, that
        // is position 3. An empty adapter gives an itemCount of 0, which makes the target -1, so
        // no position ever matches it.
        override fun onCardDisappeared(view: View, position: Int) {
            val adapter = binding.cardStackView.adapter
            val itemCount = adapter?.itemCount ?: 0
            if (position == itemCount - 1) {
                onAllCardsSwiped()
            }
        }
    }

    private fun onAllCardsSwiped() {
        // Reuses the view that is shown when no questions were loaded.
        binding.emptyQuestion.visibility = View.VISIBLE
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            // Returns by popping the parent fragment manager's back stack and does not change the
            // view model.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * This is the bundle key. The CARDS_ values select a branch in onViewCreated, and the
         * QUESTION_ values are what gets sent to the view model.
         */
        const val CARDS_NAME = "CARDS_NAME"
        const val CARDS_SELF_REFLECTIONS = "CARDS_SELF_REFLECTIONS"
        const val QUESTION_SELF_REFLECTIONS_RU = "Вопросы себе"
        const val CARDS_FRIENDS = "CARDS_FRIENDS"
        const val QUESTION_FRIENDS_RU = "Вопросы друзья"
        const val CARDS_FAMILY = "CARDS_FAMILY"
        const val QUESTION_FAMILY_RU = "Вопросы семья"
        const val CARDS_RELATIONSHIPS = "CARDS_RELATIONSHIPS"
        const val QUESTION_RELATIONSHIPS_RU = "Вопросы отношения"
        const val CARDS_FAVORITE = "CARDS_FAVORITE"
        const val QUESTION_FAVORITE_RU = "Избранное"

        /**
         * Stores the category under CARDS_NAME so that onViewCreated can read it back through
         * requireArguments.
         */
        fun newInstance(name: String): CardsSwipeFragment {
            val fragment = CardsSwipeFragment()
            val bundle = Bundle().apply {
                putString(CARDS_NAME, name)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
