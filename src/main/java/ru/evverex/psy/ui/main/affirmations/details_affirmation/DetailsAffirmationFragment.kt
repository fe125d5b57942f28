/*
 * Shows a swipeable pager of affirmation images. The view model loads a list of ElementContent,
 * and each time that list arrives the fragment rebuilds the pages: first the optional text card
 * from the arguments, given an image taken from the loaded list, then the loaded elements in
 * random order. Share opens a share screen for the current page's item, back pops the back stack,
 * and the premium button, visible only to non-pro users, opens a premium screen. The status bar is
 * made translucent in onStart and restored in onStop.
 */
package ru.evverex.psy.ui.main.affirmations.details_affirmation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDetailsAffirmationBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.ui.main.affirmations.ShareImageFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment

class DetailsAffirmationFragment : BindingFragment<FragmentDetailsAffirmationBinding>(FragmentDetailsAffirmationBinding::inflate) {
	/**
	 * The factory reads contentId from the arguments, so the view model can be created only after
	 * newInstance has set them; a null or empty id makes it load the general image collection.
	 */
	private val viewModel: DetailsAffirmationViewModel by viewModels {
		DetailsAffirmationViewModel.createFactory(requireActivity().applicationContext, contentId)
	}
	private val prefs: Prefs by lazy { Prefs(requireContext()) }
	private val adapter: ViewPagerAdapterImages by lazy { ViewPagerAdapterImages() }
	/**
	 * This is null when newInstance got no content, and then no leading text card page is added.
	 */
	private val textCard: ElementContent? by lazy { requireArguments().getParcelable(KEY_CONTENT) }
	private val contentId: String? by lazy { requireArguments().getString(CONTENT_ID) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewPager.adapter = adapter
		binding.premium.isVisible = !isProNow(prefs)
		view.findViewById<View>(R.id.premium_label).isVisible = binding.premium.isVisible // the word beside it
		// Without a content id the screen shows the mixed collection, so the toolbar gets the
		// mixed title instead of its layout default.
		if (contentId.isNullOrEmpty()) {
			binding.titleToolbar.text = getString(R.string.mixed)
		}
		viewModel.imagesContent.observe(viewLifecycleOwner) { elements ->
			// The text card takes the image of the second-to-last element
			val newElementContent = textCard?.copy(image = elements[elements.size - 2].image)
			// Example: with a text card and loaded elements A, B, C, the pages are the card
			// carrying B's image, then a shuffle of A, B, C. The card is always page 0, and the
			// other pages get a new order on every emission.
			val pages = mutableListOf<ElementContent>().apply {
				newElementContent?.let { add(newElementContent) }
				addAll(elements.shuffled())
			}
			adapter.setItems(pages)
		}
		initClicks()
		binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				when (position % 5) {
					0 -> {
					}

					1 -> {
					}

					2 -> {
					}

					3 -> {
					}

					4 -> {
					}
				}
			}
		})
	}

	private fun initClicks() {
		binding.share.setOnClickListener {
			// Because getOrNull is used, a tap before items have loaded, or at a position past the
			// list, does nothing.
			adapter.getImages().getOrNull(binding.viewPager.currentItem)?.let {
				replaceFragment(ShareImageFragment.newInstance(it), true)
			}
		}
		binding.back.setOnClickListener {
			parentFragmentManager.popBackStack()
		}
		binding.premium.setOnClickListener {
			replaceFragment(PupaPremiumFragment(), true)
		}
	}

	/**
	 * This is paired with onStop, which clears the same flag so other screens get the normal
	 * status bar back.
	 */
	override fun onStart() {
		super.onStart()
		(activity as AppActivity).window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
	}

	override fun onStop() {
		super.onStop()
		(activity as AppActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
	}

	companion object {
		private const val KEY_CONTENT = "KEY_IMAGE"
		private const val CONTENT_ID = "CONTENT_ID"
		/**
		 * Both arguments are optional. When one is omitted, reading it back from the arguments
		 * gives null.
		 */
		fun newInstance(content: ElementContent? = null, contentId: String? = null): DetailsAffirmationFragment {
			return DetailsAffirmationFragment().apply {
				arguments = bundleOf(
					KEY_CONTENT to content,
					CONTENT_ID to contentId
				)
			}
		}
	}
}
