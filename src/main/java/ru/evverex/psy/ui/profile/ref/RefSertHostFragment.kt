/*
 * Hosts two pages, referrals at position 0 and certificates at 1, in a pager that does not respond
 * to swipes. A TabLayoutMediator ties the tabs to the pager and builds each tab from a custom
 * layout; it is attached when the view is created and detached when the view is destroyed.
 * newInstance puts the start page into the arguments, and onViewCreated reads it back.
 * openCertificatesTab changes the page later, but only while a binding exists.
 */
package ru.evverex.psy.ui.profile.ref

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayoutMediator
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentRefSertHostBinding

/**
 * Один экран «Рефералы и сертификаты» с табами (фиксированный порядок страниц).
 */
class RefSertHostFragment : BindingFragment<FragmentRefSertHostBinding>(FragmentRefSertHostBinding::inflate) {

    private var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refSertHostBack.setOnClickListener { parentFragmentManager.popBackStack() }

        // Swipes are off, but tab taps still switch pages because the mediator calls
        // setCurrentItem itself.
        binding.refSertPager.isUserInputEnabled = false
        binding.refSertPager.adapter = RefSertPagerAdapter(this)

        val inflater = LayoutInflater.from(requireContext())
        tabMediator = TabLayoutMediator(binding.refSertTabs, binding.refSertPager) { tab, position ->
            val tabView = inflater.inflate(R.layout.tab_ref_sert_item, binding.refSertTabs, false)
            val label = tabView.findViewById<TextView>(R.id.tab_ref_sert_label)
            // Every position other than 0 gets the certificates title, so these labels must follow
            // the adapter's page order.
            label.text = when (position) {
                0 -> getString(R.string.ref_tab_referrals)
                else -> getString(R.string.ref_sert_screen_title)
            }
            tab.customView = tabView
        }.also { it.attach() }

        arguments?.let { args ->
            val page = args.getInt(ARG_INITIAL_PAGE, 0)
            // Values outside 0..1 are ignored and the pager stays on page 0, which matches the
            // adapter's two pages.
            if (page in 0 until 2) {
                binding.refSertPager.setCurrentItem(page, false)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching removes the mediator's listeners from the tabs and pager, whose views go away
        // with this view.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    fun openCertificatesTab() {
        // This does nothing when bindingOrNull is null, for example before the view exists or
        // after it is destroyed.
        bindingOrNull?.refSertPager?.setCurrentItem(1, true)
    }

    companion object {
        const val ARG_INITIAL_PAGE = "initial_page"

        fun newInstance(initialPage: Int = 0): RefSertHostFragment =
            RefSertHostFragment().apply {
                arguments = Bundle().apply { putInt(ARG_INITIAL_PAGE, initialPage) }
            }
    }
}
