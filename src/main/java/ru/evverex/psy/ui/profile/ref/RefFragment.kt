/*
 * Builds the referral screen: the user's own referral code with copy and share actions, the
 * friend-invite discount tier, entry of a friend's code, and a psychologist promo code that
 * unlocks an expert discount sheet. When the view is created, click listeners are wired up, and if
 * a session token exists a skeleton is shown while ProfileViewModel.getUser loads. Each result
 * goes through bind, which writes referral counts, flags and codes into Prefs before toggling the
 * views. The discount-row click and applyExpertPromoUi later read those Prefs values back. A
 * friend code is applied through the view model, while an expert code calls RepositoryRemote
 * directly and then requests the user again so bind runs with fresh data.
 */
package ru.evverex.psy.ui.profile.ref

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentRefBinding
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.response.UserResp
import ru.evverex.psy.ui.premium.pay_ru.custom.CustomPremiumsBottomSheet
import ru.evverex.psy.ui.premium.pay_ru.custom.ReferralInviteDiscountIds
import ru.evverex.psy.ui.profile.ProfileViewModel
import ru.evverex.psy.ui.profile.energy.EnergyFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dialogs.GiftCodeApplyTextDialog
import ru.evverex.psy.utils.hideKeyboardExt
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.userMessage
import ru.evverex.psy.viewModel

/**
 * Takes one optional boolean argument, set through newInstance, that hides the top bar when the
 * screen is shown inside another container.
 */
class RefFragment : BindingFragment<FragmentRefBinding>(FragmentRefBinding::inflate) {

    /**
     * Assigned in onCreate; the viewModel factory captures it, so viewModel must not be touched
     * before onCreate has run.
     */
    private lateinit var prefs: Prefs
    private val viewModel: ProfileViewModel by viewModel { ProfileViewModel(prefs) }

    /** Показывать ли кнопку скидки эксперта (у пользователя есть промокод психолога). */
    private var expertDiscountButtonVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated so that both prefs and the lazily built
        // viewModel are ready before any listener or observer is registered.
        prefs = Prefs(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments count as not embedded; when embedded, the top bar with the back button
        // is hidden.
        val embedded = arguments?.getBoolean(ARG_EMBEDDED, false) ?: false
        binding.topLl.visibility =
            if (embedded) View.GONE
            else View.VISIBLE

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.refBannerPromoOpen.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.ref_banner_promo_dialog_title)
                .setMessage(R.string.ref_banner_promo_dialog_details)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        binding.myReferralCode.setOnClickListener {
            val code = binding.myReferralCode.text?.toString()?.trim().orEmpty()
            // bind writes "—" when the user has no referral code, so this guard stops the
            // placeholder from being copied.
            if (code.isEmpty() || code == "—") return@setOnClickListener
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("referral", code))
            Snackbar.make(binding.root, R.string.ref_code_copied, Snackbar.LENGTH_SHORT).show()
        }

        binding.shareReferralCode.setOnClickListener {
            val code = binding.myReferralCode.text?.toString()?.trim().orEmpty()
            // The same guard as the copy action; the share text is formatted from the string
            // resource with the code inserted.
            if (code.isEmpty() || code == "—") return@setOnClickListener
            val text = getString(R.string.ref_share_message, code)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
        }

        binding.refReferralDiscountRow.setOnClickListener {
            // The tier is computed from the invited count and the friend-code flag that the last
            // bind stored in prefs; an empty list means no discount tier, so the tap does nothing.
            val ids = ReferralInviteDiscountIds.premiumIdsForTier(
                prefs.referralFriendsInvitedCount,
                prefs.referralFriendCodeApplied,
            )
            if (ids.isEmpty()) return@setOnClickListener
            val expertCode = prefs.psychologistReferralCode.trim()
            // The expert code is passed only when non-empty and becomes null otherwise, so the
            // sheet gets no blank code.
            CustomPremiumsBottomSheet.newInstance(
                "",
                ids,
                R.string.ref_referral_discount_sheet_title,
                expertCode.takeIf { it.isNotEmpty() },
                useGiftCodesBuy = false,
            ).show(parentFragmentManager, "custom_premiums_sheet")
        }

        binding.refFriendCodeRow.setOnClickListener { showFriendCodeDialog() }
        binding.refExpertEnterRow.setOnClickListener { showExpertCodeDialog() }

        binding.refExpertPartnerInviteCard.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that can handle email.
            val mailto = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:partners@mail.example")
                putExtra(Intent.EXTRA_SUBJECT, "PSY")
            }
            startActivity(Intent.createChooser(mailto, getString(R.string.mail_to)))
        }

        binding.refExpertGetDiscountBtn.setOnClickListener {
            val expertCode = prefs.psychologistReferralCode.trim()
            // Unlike the referral row, this sheet always offers the fixed psychologist discount
            // premium ids, whatever the invite tier.
            CustomPremiumsBottomSheet.newInstance(
                "",
                CustomPremiumsBottomSheet.PSYCHOLOGIST_DISCOUNT_PREMIUM_IDS,
                R.string.session_psy_personal_discount_sheet_title,
                expertCode.takeIf { it.isNotEmpty() },
                useGiftCodesBuy = false,
            ).show(parentFragmentManager, "custom_premiums_sheet")
        }

        // The skeleton is used only when logged in. Without a token no request is made and the
        // cards stay as the layout defines them.
        if (prefs.session_token.isNotBlank()) {
            binding.skeletonRefLoading.visibility = View.VISIBLE
            binding.refCardsContent.visibility = View.GONE
            viewModel.getUser(SessionToken(prefs.session_token))
        } else {
            binding.skeletonRefLoading.visibility = View.GONE
            binding.refCardsContent.visibility = View.VISIBLE
        }
        // Runs before any user data arrives so that a promo code cached in prefs shows at once;
        // the discount button stays hidden because expertDiscountButtonVisible is still false.
        applyExpertPromoUi()

        // The skeleton is hidden on both success and error; on error the earlier UI is kept and
        // only the stack trace is printed.
        viewModel.user.observe(viewLifecycleOwner) { (data, error) ->
            binding.skeletonRefLoading.visibility = View.GONE
            binding.refCardsContent.visibility = View.VISIBLE
            if (error != null) {
                error.printStackTrace()
                return@observe
            }
            data?.let { bind(it) }
        }
    }

    private fun bind(user: UserResp) {
        prefs.psychologistReferralCode = user.psychologist_promocode?.trim().orEmpty()
        // Visibility depends on the field being non-null rather than non-blank, so a blank code
        // shows the discount button while applyExpertPromoUi still treats the user as having no
        // code.
        expertDiscountButtonVisible = user.psychologist_promocode != null
        applyExpertPromoUi()

        val referral = user.referral
        // A null or blank code shows "—", which the copy and share guards check for.
        binding.myReferralCode.text = referral?.referral_code?.takeIf { it.isNotBlank() } ?: "—"

        // Only the "psy" key of referrers is counted; when it is missing or referral is null the
        // count is 0.
        val invited = referral?.referrers?.get("psy") ?: 0
        prefs.userReferralCode = referral?.referral_code?.trim().orEmpty()
        val referredByCode = extractReferredByCode(referral?.referred_by)
        // Must be stored before discountPercent below reads prefs.referralFriendCodeApplied,
        // otherwise the percent would use the previous value.
        prefs.referralFriendCodeApplied = referredByCode != null
        prefs.referralFriendsInvitedCount = invited
        binding.referrersCount.text = getString(R.string.ref_referrers, invited)

        val invitedPercent = ReferralInviteDiscountIds.discountPercent(
            invited,
            friendReferralCodeApplied = prefs.referralFriendCodeApplied,
        )
        // A percent of 0 becomes null, which hides the discount row and leaves its text unchanged.
        val discountUiPercent = invitedPercent.takeIf { it > 0 }
        binding.refReferralDiscountRow.isVisible = discountUiPercent != null
        discountUiPercent?.let {
            binding.refReferralDiscountRow.text = getString(R.string.ref_get_discount_button, it)
        }

        // Example: invited 3 with no referrer means the whole card is hidden; invited 0 with no
        // referrer shows the entry action; any referrer shows the read-only label instead.
        val showEnterFriendCode = referredByCode == null && invited == 0
        binding.refFriendCodeCard.isVisible = referredByCode != null || showEnterFriendCode
        binding.referredByLabel.isVisible = referredByCode != null
        referredByCode?.let {
            binding.referredByLabel.text = getString(R.string.ref_referred_by_detail, it)
        }
        binding.refFriendCodeEnterAction.isVisible = showEnterFriendCode
        // Row clicks are disabled when entry is not offered, so showFriendCodeDialog only opens
        // for users who can still enter a code.
        binding.refFriendCodeRow.isClickable = showEnterFriendCode
        binding.refFriendCodeRow.isFocusable = showEnterFriendCode
    }

    /**
     * The "psy" value wins when it passes isFriendReferralCodeSet; otherwise the first other
     * passing value is returned, after trimming. Null is returned for a null map or when no value
     * passes.
     */
    private fun extractReferredByCode(referredBy: Map<String, String?>?): String? {
        if (referredBy == null) return null
        val psy = referredBy["psy"]?.trim().orEmpty()
        if (ReferralInviteDiscountIds.isFriendReferralCodeSet(psy)) return psy
        return referredBy.values
            .map { it?.trim().orEmpty() }
            .firstOrNull { ReferralInviteDiscountIds.isFriendReferralCodeSet(it) }
    }

    /**
     * Switches between the enterable expert row and the active-promo display, depending on whether
     * prefs holds a non-empty code.
     */
    private fun applyExpertPromoUi() {
        val code = prefs.psychologistReferralCode
        val hasCode = code.isNotEmpty()
        binding.refExpertEnterAction.isVisible = !hasCode
        binding.refExpertEnterRow.isClickable = !hasCode
        binding.refExpertEnterRow.isFocusable = !hasCode
        binding.refExpertActivePromoContainer.isVisible = hasCode
        // Set separately from hasCode, from the flag that bind computes from the server response.
        binding.refExpertGetDiscountBtn.isVisible = expertDiscountButtonVisible
        if (hasCode) {
            binding.refExpertActivePromoTitle.text = getString(R.string.session_psy_expert_discount_active)
            binding.refExpertActivePromoValue.text = code
        }
    }

    private fun showFriendCodeDialog() {
        // Both code dialogs need a session token; logged-out users only get a login prompt.
        if (prefs.session_token.isBlank()) {
            Snackbar.make(binding.root, R.string.profile_login, Snackbar.LENGTH_SHORT).show()
            return
        }
        val dialog = GiftCodeApplyTextDialog(requireContext())
        val hintEdit = dialog.setEditHint(getString(R.string.ref_enter_code))
        hintEdit.isSingleLine = true
        hintEdit.maxLines = 1
        // The AllCaps filter upper-cases the typed text before it reaches the view model.
        hintEdit.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        hintEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        dialog.setTitle(getString(R.string.ref_friend_code_title))
        dialog.setNegativeButton(getString(R.string.cancel)) {}
        dialog.setPositiveButton(getString(R.string.ref_apply)) {
            val ref = hintEdit.text?.toString()?.trim().orEmpty()
            // An empty entry leaves the dialog open and shows a prompt instead of sending a
            // request.
            if (ref.isEmpty()) {
                Snackbar.make(binding.root, R.string.ref_enter_code, Snackbar.LENGTH_SHORT).show()
                return@setPositiveButton
            }
            hintEdit.hideKeyboardExt()
            dialog.dismiss()
            // onStart swaps in the skeleton and disables the row so the code cannot be sent twice;
            // onComplete undoes all three before reporting the result.
            viewModel.setReferredBy(
                ref,
                onStart = {
                    binding.skeletonRefLoading.visibility = View.VISIBLE
                    binding.refCardsContent.visibility = View.GONE
                    binding.refFriendCodeRow.isEnabled = false
                },
                onComplete = { success, error ->
                    binding.skeletonRefLoading.visibility = View.GONE
                    binding.refCardsContent.visibility = View.VISIBLE
                    binding.refFriendCodeRow.isEnabled = true
                    if (success) {
                        // Success only shows the reward dialog here; the referral views are not
                        // refreshed from the server by this path.
                        showReferralSuccessDialog()
                    } else {
                        Snackbar.make(
                            binding.root,
                            error?.userMessage() ?: getString(R.string.error_unknown),
                            Snackbar.LENGTH_LONG,
                        ).show()
                    }
                },
            )
        }
        dialog.show()
    }

    private fun showExpertCodeDialog() {
        if (prefs.session_token.isBlank()) {
            Snackbar.make(binding.root, R.string.profile_login, Snackbar.LENGTH_SHORT).show()
            return
        }
        val dialog = GiftCodeApplyTextDialog(requireContext())
        val hintEdit = dialog.setEditHint(getString(R.string.session_psy_psychologist_code_hint))
        hintEdit.isSingleLine = true
        hintEdit.maxLines = 1
        hintEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        dialog.setTitle(getString(R.string.ref_expert_code_title))
        dialog.setNegativeButton(getString(R.string.cancel)) {}
        dialog.setPositiveButton(getString(R.string.session_psy_confirm_code)) {
            val code = hintEdit.text?.toString()?.trim().orEmpty()
            if (code.isEmpty()) {
                Snackbar.make(binding.root, R.string.ref_enter_code, Snackbar.LENGTH_SHORT).show()
                return@setPositiveButton
            }
            hintEdit.hideKeyboardExt()
            dialog.dismiss()
            // The launch is tied to the view lifecycle, so the request is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val repo = RepositoryRemote.get()
                    repo.applyPsychologistPromocode(prefs.session_token, code)
                    // Checked after the suspending call because the fragment may have been
                    // detached while it ran, and binding would then be unusable.
                    if (!isAdded) return@launch
                    Snackbar.make(binding.root, R.string.session_psy_promo_applied, Snackbar.LENGTH_SHORT).show()
                    // Fetches the user again so that bind stores the new promo code in prefs and
                    // shows the active-promo state and discount button.
                    viewModel.getUser(SessionToken(prefs.session_token))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The error snackbar is shown only while attached; the stack trace is printed
                    // either way.
                    if (isAdded) {
                        Snackbar.make(
                            binding.root,
                            e.userMessage() ?: getString(R.string.error_unknown),
                            Snackbar.LENGTH_LONG,
                        ).show()
                    }
                }
            }
        }
        dialog.show()
    }

    private fun showReferralSuccessDialog() {
        // Adds 100 energy locally each time this dialog is shown; the message below formats the
        // same literal 100, so the two must change together.
        prefs.levelEnergyCount += 100
        // Passing root as parent with attachToRoot false resolves the layout params without adding
        // the view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_ref_success, binding.root, false)
        dialogView.findViewById<TextView>(R.id.dialog_ref_title).text = getString(R.string.ref_success_dialog_title)
        dialogView.findViewById<TextView>(R.id.dialog_ref_message).text =
            getString(R.string.ref_success_dialog_message, 100)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(dialogView)
            .setCancelable(true)
            .create()
        // The transparent window background lets the inflated layout's own background shape show
        // instead of the default dialog surface.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView.findViewById<MaterialButton>(R.id.btn_ref_ok).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<MaterialButton>(R.id.btn_ref_energy).setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before navigating to EnergyFragment through the
            // replaceFragment helper.
            replaceFragment(EnergyFragment(), true)
        }
        dialog.show()
    }

    companion object {
        private const val ARG_EMBEDDED = "embedded"

        /**
         * Always writes the argument, so onViewCreated finds it even with the default of false.
         */
        fun newInstance(embedded: Boolean = false): RefFragment = RefFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_EMBEDDED, embedded) }
        }
    }
}
