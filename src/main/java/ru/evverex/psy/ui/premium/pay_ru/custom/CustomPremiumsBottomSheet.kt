/*
 * Shows a bottom sheet that lists purchasable premium items and starts a payment for the one the
 * user taps. onViewCreated reads the arguments written by newInstance to choose the title, the
 * subtitle, the item ids to load and the purchase flow, then asks AdditionalPremiumsViewModel to
 * load those items. Its LiveData drive the skeleton, list and empty states through updateListUi. A
 * tap goes through the adapter callback to startPay, which calls BasePremiumViewModel.
 * observePayFlows then either dismisses the sheet and opens PayWebViewFragment with the returned
 * URL, or shows an error Snackbar.
 */
package ru.evverex.psy.ui.premium.pay_ru.custom

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.databinding.BottomSheetCustomPremiumsBinding
import ru.evverex.psy.remote.models.body.AdditionalPremiumBuyBody
import ru.evverex.psy.remote.models.body.GiftCodesBuyBody
import ru.evverex.psy.remote.models.response.AdditionalPremiumItem
import ru.evverex.psy.remote.models.response.displayPrice
import ru.evverex.psy.remote.models.response.displayTitle
import ru.evverex.psy.ui.premium.BasePremiumViewModel
import ru.evverex.psy.ui.premium.pay_ru.PayWebViewFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isOnlineNetwork
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.tariffsLoadErrorMessage

class CustomPremiumsBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    private var _binding: BottomSheetCustomPremiumsBinding? = null
    /**
     * Throws once _binding is cleared in onDestroyView, so every caller must run only while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val listVm: AdditionalPremiumsViewModel by viewModels()

    private val payVm: BasePremiumViewModel by viewModels(
        factoryProducer = {
            BasePremiumViewModel.provideFactory(
                (requireActivity().application as AppApplication).clientWrapper
            )
        }
    )

    private lateinit var prefs: Prefs

    /**
     * The adapter is created once per fragment instance and outlives the view, but its click
     * lambda reaches startPay, which touches binding, so taps are only handled while the view is
     * alive.
     */
    private val adapter = AdapterCustomPremiums { item -> startPay(item) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCustomPremiumsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefs must be set here before observeList, premiumIdsToLoad or startPay run, because
        // each of them reads it.
        prefs = Prefs(requireContext())

        binding.customPremiumBack.setOnClickListener { dismiss() }
        binding.customPremiumRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.customPremiumRecycler.adapter = adapter

        binding.root.clipToOutline = true
        binding.root.outlineProvider = sheetOutline()

        // 0 means no custom title; newInstance stores the key only for a nonzero id, so a missing
        // key also reads as 0.
        val titleRes = arguments?.getInt(ARG_TITLE_RES, 0) ?: 0
        // Defaults to true when the key or the arguments are missing, which matches the default in
        // newInstance.
        val useGiftCodesBuy = arguments?.getBoolean(ARG_GIFT_CODES_BUY_FLOW, true) ?: true
        when (titleRes) {
            R.string.ref_referral_discount_sheet_title -> {
                binding.customPremiumSheetTitle.setText(R.string.custom_premiums_referral_pro_title)
                val inv = prefs.referralFriendsInvitedCount
                val hasCode = prefs.referralFriendCodeApplied
                val pct = ReferralInviteDiscountIds.discountPercent(inv, hasCode)
                // With 3 invited friends, the plural form for quantity 3 is chosen and 3 is
                // substituted into it. With none, the text falls back to the friend-code reason,
                // since the discount can then only come from an applied code.
                val reason = if (inv >= 1) {
                    resources.getQuantityString(
                        R.plurals.custom_premiums_referral_friends_reason,
                        inv,
                        inv
                    )
                } else {
                    getString(R.string.custom_premiums_referral_friend_code_reason)
                }
                binding.customPremiumSheetSubtitle.text = getString(
                    R.string.custom_premiums_referral_sheet_subtitle,
                    pct,
                    reason,
                )
            }
            else -> {
                binding.customPremiumSheetTitle.setText(
                    if (titleRes != 0) titleRes else R.string.ref_custom_premiums_sheet_title
                )
                // This when has no else branch. When the title is not the personal-discount one
                // and the gift-codes flow is off, the subtitle keeps whatever the layout defines.
                when {
                    titleRes == R.string.session_psy_personal_discount_sheet_title ->
                        binding.customPremiumSheetSubtitle.setText(
                            R.string.session_psy_personal_discount_sheet_subtitle
                        )
                    useGiftCodesBuy ->
                        binding.customPremiumSheetSubtitle.setText(
                            if (prefs.isProNow()) {
                                R.string.ref_custom_premiums_certificate_sheet_subtitle
                            } else {
                                R.string.ref_custom_premiums_certificate_sheet_subtitle_no_premium
                            }
                        )
                }
            }
        }

        observeList()
        observePayFlows()

        listVm.load(
            premiumIdsToLoad(),
            prefs.session_token,
            requireContext().isOnlineNetwork()
        )
        // Applies the current LiveData values at once, before any observer callback arrives.
        updateListUi()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            disableShapeAnimations()
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun observeList() {
        listVm.isLoading.observe(viewLifecycleOwner) { updateListUi() }
        listVm.items.observe(viewLifecycleOwner) { list ->
            adapter.items = list
            updateListUi()
        }
        listVm.loadError.observe(viewLifecycleOwner) { updateListUi() }
    }

    /**
     * The three views are mutually exclusive. Loading shows the skeleton, loaded items show the
     * list, and anything else shows the empty text. A null isLoading counts as not loading, so
     * before any data arrives the empty state and the error message can appear.
     */
    private fun updateListUi() {
        val loading = listVm.isLoading.value == true
        val items = listVm.items.value.orEmpty()
        val showEmpty = !loading && items.isEmpty()
        binding.customPremiumSkeleton.isVisible = loading
        binding.customPremiumRecycler.isVisible = !loading && items.isNotEmpty()
        binding.customPremiumEmpty.isVisible = showEmpty
        // The message is built from loadError, which may be null when the list simply came back
        // empty.
        if (showEmpty) {
            binding.customPremiumEmpty.text =
                requireContext().tariffsLoadErrorMessage(listVm.loadError.value)
        }
    }

    private fun observePayFlows() {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED, so
        // navigation never runs on a stopped view. An empty URL is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            payVm.paymentUri.collect { url ->
                if (url.isNotEmpty()) {
                    // The progress indicator is hidden before dismiss, while the binding still
                    // exists.
                    binding.customPremiumProgress.isVisible = false
                    dismiss()
                    (requireActivity() as AppCompatActivity).replaceFragment(
                        PayWebViewFragment.newInstance(url),
                        true
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            payVm.errorPay.collect { err ->
                if (err) {
                    binding.customPremiumProgress.isVisible = false
                    Snackbar.make(binding.root, R.string.error_unknown, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun startPay(item: AdditionalPremiumItem) {
        // With no session token, the user is asked to log in and nothing is sent. The progress
        // indicator stays hidden.
        if (prefs.session_token.isBlank()) {
            Snackbar.make(binding.root, R.string.profile_login, Snackbar.LENGTH_SHORT).show()
            return
        }
        // The flag is read again from the arguments with the same true default as in
        // onViewCreated, so both places agree.
        val useGiftCodesBuy = arguments?.getBoolean(ARG_GIFT_CODES_BUY_FLOW, true) ?: true
        binding.customPremiumProgress.isVisible = true
        if (useGiftCodesBuy) {
            payVm.buyGiftCertificate(
                GiftCodesBuyBody(
                    item.displayTitle(),
                    certImageUrl().ifBlank { item.displayPrice() },
                    item.id
                ),
                prefs.session_token
            )
        } else {
            // The code is trimmed, and an empty result becomes null below, so the body then
            // carries no referral code.
            val code = arguments?.getString(ARG_REFERRAL_CODE).orEmpty().trim()
            payVm.buyAdditionalPremiumWithReferral(
                AdditionalPremiumBuyBody(
                    item.id,
                    code.takeIf { it.isNotEmpty() }
                ),
                prefs.session_token
            )
        }
    }

    private fun certImageUrl(): String = arguments?.getString(ARG_CERT_IMAGE_URL).orEmpty()

    /**
     * A non-empty id list from the arguments always wins. Otherwise, in the gift-codes flow (the
     * default, with != false also treating missing arguments as true), a user without pro gets the
     * no-subscription ids and everyone else gets CERTIFICATE_PREMIUM_IDS. For example,
     * newInstance() with defaults for a non-pro user loads the two no-subscription ids.
     */
    private fun premiumIdsToLoad(): List<String> =
        arguments?.getStringArrayList(ARG_PREMIUM_IDS)?.takeIf { it.isNotEmpty() }
            ?: if (arguments?.getBoolean(ARG_GIFT_CODES_BUY_FLOW, true) != false && !prefs.isProNow()) {
                CERTIFICATE_PREMIUM_IDS_NO_SUBSCRIPTION
            } else {
                CERTIFICATE_PREMIUM_IDS
            }

    // Extends the outline below the view so only the top corners are rounded
    private fun sheetOutline(): ViewOutlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // 28dp is converted to pixels: at density 2.0 the radius is 56px, so the outline
                // runs 56px past the bottom edge.
                val radius = 28f * view.resources.displayMetrics.density
                outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
            }
        }

    companion object {
        const val TAG = "custom_premiums_sheet"
        private const val ARG_CERT_IMAGE_URL = "cert_image_url"
        private const val ARG_PREMIUM_IDS = "premium_ids"
        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_REFERRAL_CODE = "referral_code"
        private const val ARG_GIFT_CODES_BUY_FLOW = "gift_codes_buy_flow"

        private val CERTIFICATE_PREMIUM_IDS = listOf(
            "50ad2329-ff5b-4f53-94f5-35339c357af3",
            "9f714081-2be2-43bb-bb7a-1eb2465a3d1d",
        )

        private val CERTIFICATE_PREMIUM_IDS_NO_SUBSCRIPTION = listOf(
            "88c57c17-37f7-46a5-ac31-072beeeffdf9",
            "8971368a-91a0-4cff-b8e7-4267ea528217",
        )

        val PSYCHOLOGIST_DISCOUNT_PREMIUM_IDS = listOf(
            "eb886ffd-e44d-406b-a660-f304a42fff6f",
            "82a9bd5e-4442-46a5-927e-776d18da3aaa",
            "61efcdcc-d2ad-4b19-8b00-d6c1b685737e",
            "ccdbd99d-6772-42eb-be02-0fcd10220e01",
        )

        /**
         * Builds the argument bundle that onViewCreated, startPay and premiumIdsToLoad read. The
         * certificate URL and the flow flag are always stored. An empty premiumIds list is stored
         * too, but premiumIdsToLoad ignores it. The title is stored only when nonzero, and the
         * referral code only when it is non-blank after trimming.
         */
        fun newInstance(
            certificateImageUrl: String = "",
            premiumIds: List<String>? = null,
            @StringRes sheetTitleResId: Int = 0,
            psychologistReferralCode: String? = null,
            useGiftCodesBuy: Boolean = true,
        ): CustomPremiumsBottomSheet = CustomPremiumsBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_CERT_IMAGE_URL, certificateImageUrl)
                premiumIds?.let { putStringArrayList(ARG_PREMIUM_IDS, ArrayList(it)) }
                if (sheetTitleResId != 0) {
                    putInt(ARG_TITLE_RES, sheetTitleResId)
                }
                psychologistReferralCode
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { putString(ARG_REFERRAL_CODE, it) }
                putBoolean(ARG_GIFT_CODES_BUY_FLOW, useGiftCodesBuy)
            }
        }
    }
}
