/*
 * Shows affirmation categories as a two-column grid loaded through the view model, and sends taps
 * to the category details, the exercise list, the instructions or the premium offer. onViewCreated
 * builds the adapter first, then starts the request and observers, then wires the buttons. The
 * content observer hands each non-null list to that adapter. Requests use the saved app language,
 * or the device language when none is saved.
 */
package ru.evverex.psy.ui.main.affirmations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAffirmationsBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.ex_list.ExListFragment
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.main.affirmations.adapter.AdapterGridCategoryAffirmation
import ru.evverex.psy.ui.main.affirmations.details_affirmation.DetailsAffirmationFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.showSnackBar

class AffirmationsFragment :
    BindingFragment<FragmentAffirmationsBinding>(FragmentAffirmationsBinding::inflate) {
    /**
     * Created in initViews; the content observer writes into it through a safe call, so a list
     * that arrived while it was null would be dropped.
     */
    private var adapterCategory: AdapterGridCategoryAffirmation? = null
    private val viewModel by viewModels<AffirmationViewModel>()
    /**
     * Lazy because requireContext needs an attached fragment; the first use is in observe, called
     * from onViewCreated.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe()
        initClicks()
    }

    private fun initClicks() {
        binding.apply {
            createAff.setOnClickListener {
                // Premium if any of the three flags is set or any promocode is stored, whatever
                // its content.
                val isPremium =
                    prefs.isPremiumBilling || prefs.isPremiumPromo
                            || prefs.isPremiumSite || prefs.promocode != null
                if (!isPremium)  replaceFragment(PupaPremiumFragment(), true)
                else {
                    // Premium users get the positive-beliefs exercise list, titled with
                    // positive_belief_ex.
                    replaceFragment(
                        ExListFragment.newInstance(
                            R.string.positive_belief_ex,
                            TypeEx.POSITIVE_BELIEFS
                        ), true
                    )
                }
            }
            back.setOnClickListener {
                // Returns to whatever screen put this fragment on the parent's back stack.
                parentFragmentManager.popBackStack()
            }
            info.setOnClickListener {
                // Passes the four affirmation instruction texts in order, then the info title.
                replaceFragment(
                    ExInstructionsFragment.newInstance(
                        R.string.ex_info_affirmation_one,
                        R.string.ex_info_affirmation_two,
                        R.string.ex_info_affirmation_three,
                        R.string.ex_info_affirmation_for,
                        R.string.info
                    ), true
                )
            }
        }

    }

    private fun initViews() {
        // Each tapped category's string goes to setContentForCategory.
        adapterCategory = AdapterGridCategoryAffirmation(::setContentForCategory)
        binding.category.apply {
            // Two columns, scrolling vertically, not reversed.
            layoutManager =
                GridLayoutManager(
                    requireContext(),
                    2,
                    GridLayoutManager.VERTICAL,
                    false
                )
            adapter = adapterCategory
        }
    }

    private fun observe() {
        // An empty saved language falls back to the device locale's language code, for example
        // "en".
        val lang = prefs.langApp.ifEmpty { Locale.getDefault().language }
        // Results come back through the content and error LiveData observed below, not through a
        // return value.
        viewModel.getContents(prefs.session_token, lang)
        // Tied to viewLifecycleOwner, so observers are dropped with the view and set up again on a
        // fresh view without stacking.
        viewModel.content.observe(viewLifecycleOwner) {
            // A null value is ignored, so the progress indicator stays visible and the grid stays
            // hidden until non-null content arrives or the request fails.
            if (it != null) {
                binding.apply {
                    progress.visibility = View.GONE
                    category.visibility = View.VISIBLE
                    adapterCategory?.items = it
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // A failed request ends the wait with a message, shown once; coming back asks again.
            if (it != null) {
                binding.progress.visibility = View.GONE
                binding.root.showSnackBar(getString(R.string.error_unknown))
                viewModel.error.value = null
            }
        }
    }

    private fun setContentForCategory(category: String) {
        // Details open with null as the first argument and the tapped category.
        replaceFragment(DetailsAffirmationFragment.newInstance(null, category), true)
    }

    /**
     * Public companion values, readable from other classes without a fragment instance.
     */
    companion object{
        // Category ids available without premium, per app language
        val categoryIdsFreeRU = listOf(
            "c12031820028ab5c9422c71f94545747dd5d4651c65956aa4bb59ed1293c447d",
            "c7ebcd103f4683cf9db2d96358cb7dfe0060cc967582cda0f845e54ef69141d5",
            "27e6b26165b5c76bf3dfa03b369b230d595b9fd1fe8c332bdc9a2c2b9d680eee",
            "cb92bd169906d9e6277c9eabbf31d811b230f7fb47c1c07a2ba966a6a075b0fb",
            "c2d40db9b9cc3faf4a2db73585868296103027da43a00e6bad13f0b20b4b18de",
            "149718d9c302296778e9910e7994032dfcf5b86b8a50c0fea69b3f4a6d307e2f",
            "d5d4bb0a6ced1dbaf681c38e2cbe47c2bc194d8c9f3c3ccbe9ccef040b7b4f22",
            "f8206e2a2eadc73eb81f0c3b77d73c8df774eade4052a749cf9ba1023c66252f"
        )
        val categoryIdsFreeEn = listOf(
            "39e5fd72f477f8722f2307f393ebcf0d53bf83a31309dae23382fa84c6845550",
            "30157914075f63df4c849379db02fb9bdd5bac128aebcf7a8c4b8603dac58805",
            "0c36e431d27139a691b12af24810de06ba2e2cfe9afb5af44e62808bd1fd86bd",
            "57531e2a0333bf96d66e102f2fa692bc7fba1e693424f8672a5e4012618fb9ed",
            "9730e0bf78459f34c083a15948c6f85c61653659c4d87a98fe0875207fe9902e",
            "a2c3beb03a43280941379060fdb13d3bd6b57c08ebf1fd6360fda08b8c3a2d2e",
            "65da6ebc5249706a66ab5e04c136b54a3c172784acd803b698793563161af413",
            "59055c1bd25dc607d6f678a523d25ea0d271f76e8d615118160031e8aa73686b"
        )
    }

}
