/*
 * Shows one banner passed in as a Parcelable argument, with a back button and an optional action
 * button that opens a link. newInstance stores the ElementContent in the arguments bundle.
 * onViewCreated reads it back, fills the views through updateUI and then wires the back button.
 * The action button takes its label from type and opens the link in info.
 */
package ru.evverex.psy.ui.profile.banners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentBannersBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.setImageAff

class BannersFragment :
    BindingFragment<FragmentBannersBinding>(FragmentBannersBinding::inflate) {

    /**
     * Filled from the arguments in onViewCreated. It stays null if the fragment was built without
     * newInstance.
     */
    private var elementContent: ElementContent? = null

    companion object {
        /**
         * Key shared by newInstance, which writes the bundle, and onViewCreated, which reads it.
         */
        private const val ELEMENT_CONTENT = "ELEMENT_CONTENT"
        fun newInstance(elementContent: ElementContent): BannersFragment {
            val fragment = BannersFragment()
            val bundle = Bundle()
            bundle.putParcelable(ELEMENT_CONTENT, elementContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the class-typed getParcelable overload is used, and the untyped one is
        // deprecated there. Older versions fall back to the untyped call.
        elementContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ELEMENT_CONTENT, ElementContent::class.java)
        } else {
            arguments?.getParcelable(ELEMENT_CONTENT)
        }

        updateUI(elementContent)
        initClicks()
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            // Pops the top entry of the parent fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }
    }

    private fun updateUI(elementContent: ElementContent?) {
        with(binding) {
            // With null content no view is filled and the layout defaults stay. The button
            // listener below is still set, but a tap then does nothing.
            elementContent?.let {
                // A missing image is passed on as an empty string.
                image.setImageAff(elementContent.image ?: "")
                title.setText(elementContent.title)
                text.setText(elementContent.text)
                // type is both the switch and the label. Null, empty or blank text hides the
                // button with GONE, so it takes no space.
                if (elementContent.type.isNullOrBlank()) {
                    btn.visibility = View.GONE
                } else {
                    btn.visibility = View.VISIBLE
                    btn.setText(elementContent.type)
                }
            }
            btn.setOnClickListener {
                elementContent?.let {
                    // info is the link opened with ACTION_VIEW. A null info is passed on as an
                    // empty string, and the event is logged after goLinks returns.
                    goLinks(elementContent.info ?: "")
                    fireBaseEvents("go_banner_links", requireContext())
                }

            }
        }
    }

    private fun goLinks(link: String) {
        // Uri.parse does not check the link. Any link that no app resolves ends in the catch
        // below.
        val goLink = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        try {
            startActivity(goLink)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle this link; the tap does nothing.
        }
    }
}
