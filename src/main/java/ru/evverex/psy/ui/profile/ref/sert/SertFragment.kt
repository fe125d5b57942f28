/*
 * Shows a certificate screen with three parts: a horizontal carousel of certificate images, a
 * large preview of the selected image, and the user's gift codes, plus a dialog for typing in a
 * code. Images come from a single callback-based content request whose handle is kept in
 * contentRequest. Tapping a carousel item updates the preview and selectedCertificateImageUrl, and
 * that URL is later passed to CustomPremiumsBottomSheet on purchase. Gift codes are loaded by
 * coroutines tied to the view lifecycle, on view creation, on every resume while a session token
 * exists, and after a code is applied successfully. prefs is created in onCreate and must exist
 * before any of these run.
 */
package ru.evverex.psy.ui.profile.ref.sert

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.io.Closeable
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSertBinding
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.response.appliedRecipientLine
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.ui.auth.AuthFragment
import ru.evverex.psy.ui.premium.pay_ru.custom.CustomPremiumsBottomSheet
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dialogs.GiftCodeApplyTextDialog
import ru.evverex.psy.utils.hideKeyboardExt
import ru.evverex.psy.utils.parseApiV2ErrorMessage
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.setImageR25

/**
 * Раздел «Сертификаты» — карусель изображений сертификата, подарочные коды пользователя и ввод кода. Данные: контент [CERTIFICATE_CONTENT_ID]; покупка — [CustomPremiumsBottomSheet].
 */
class SertFragment : BindingFragment<FragmentSertBinding>(FragmentSertBinding::inflate) {

    companion object {

        /** Контент с изображениями сертификатов. */
        private const val CERTIFICATE_CONTENT_ID = "16903401-6d82-49bb-9847-a618df1deef1"
        /**
         * When this argument is true the toolbar is hidden, for use inside another screen.
         */
        private const val ARG_EMBEDDED = "embedded"

        /**
         * With the default false the toolbar and back button stay visible.
         */
        fun newInstance(embedded: Boolean = false) = SertFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_EMBEDDED, embedded) }
        }
    }

    /**
     * Assigned in onCreate; the click handlers and both loaders read it, so they rely on onCreate
     * having run.
     */
    private lateinit var prefs: Prefs

    /**
     * A carousel tap sends the tapped element to showOnCertificate, which changes both the preview
     * and the URL used for purchase.
     */
    private val carouselAdapter = AdapterSertCarousel { showOnCertificate(it) }
    /**
     * Stays empty until the first successful image load. The buy button is only shown after that
     * load, and the load always selects an element whose image or media is non-blank, so the URL
     * is non-empty by then.
     */
    private var selectedCertificateImageUrl: String = ""

    private val giftCodesAdapter = AdapterGiftCodes().apply {
        // A code counts as used when its recipient name is non-blank after trimming. In that case
        // a snackbar names the recipient and the share sheet does not open. A name of "  " trims
        // to empty, so the share sheet opens.
        onItemClick = click@{ gift ->
            if (!gift.appliedByUser?.name?.trim().isNullOrEmpty()) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.ref_sert_used_snackbar, gift.appliedByUser?.name?.trim().orEmpty()),
                    Snackbar.LENGTH_LONG
                ).show()
                return@click
            }
            CertificateShareBottomSheet.newInstance(gift).show(parentFragmentManager, "CertificateShareBottomSheet")
        }
    }

    /**
     * Handle to the pending content request. It is closed before a new request starts and again
     * when the view is destroyed.
     */
    private var contentRequest: Closeable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = Prefs(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no stored flag, the value is false.
        val embedded = arguments?.getBoolean(ARG_EMBEDDED) == true
        binding.apply {
            sertToolbar.isVisible = !embedded
            sertBack.setOnClickListener { parentFragmentManager.popBackStack() }
            // The checks run in a fixed order. When isRuStore is false the trial screen opens
            // whether or not the user is logged in. Only then is a login required, and only after
            // both checks does the purchase sheet open with the selected image URL.
            sertGetCertificate.setOnClickListener {
                if (!prefs.isRuStore) {
                    replaceFragment(TrialFragment(), true)
                    return@setOnClickListener
                }
                if (prefs.session_token.isBlank()) {
                    showDialogBase(
                        getString(R.string.profile_login),
                        getString(R.string.login_profile),
                        getString(R.string.cancel),
                        { replaceFragment(AuthFragment(), true) },
                        { },
                    )
                    return@setOnClickListener
                }
                CustomPremiumsBottomSheet.newInstance(selectedCertificateImageUrl)
                    .show(parentFragmentManager, "custom_premiums_sheet")
            }
            sertDetailsLink.setOnClickListener {
                showCertificateDetailsDialog()
            }
            sertInputTitle.setOnClickListener { showApplyGiftCodeDialog() }
        }
        // Both lists scroll horizontally.
        binding.sertGiftCodesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.sertGiftCodesList.adapter = giftCodesAdapter
        binding.sertCarousel.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.sertCarousel.adapter = carouselAdapter
        // Without a token, loadGiftCodes only hides the gift block.
        loadCertificateImages()
        loadGiftCodes()
    }

    /**
     * On the first show this runs after onViewCreated, so the codes are requested twice. After
     * returning from login it fills the block that was hidden before.
     */
    override fun onResume() {
        super.onResume()
        if (prefs.session_token.isNotBlank()) {
            loadGiftCodes()
        }
    }

    /**
     * The request is closed before the base class tears the view down.
     */
    override fun onDestroyView() {
        contentRequest?.close()
        contentRequest = null
        super.onDestroyView()
    }

    private fun showCertificateDetailsDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.ref_sert_details_dialog_title)
            .setMessage(R.string.ref_sert_details_dialog_message)
            .setPositiveButton(R.string.ref_success_btn_ok) { d, _ -> d.dismiss() }
            .show()
    }

    /** Ручной ввод кода подарка. */
    private fun showApplyGiftCodeDialog() {
        // Uses the same login prompt as the buy button, so no request is sent without a token.
        if (prefs.session_token.isBlank()) {
            showDialogBase(
                getString(R.string.profile_login),
                getString(R.string.login_profile),
                getString(R.string.cancel),
                { replaceFragment(AuthFragment(), true) },
                { },
            )
            return
        }

        val dialog = GiftCodeApplyTextDialog(requireContext()).apply {
            // The AllCaps filter turns typed letters into upper case, and the field is limited to
            // one line without suggestions.
            val edit = setEditHint(getString(R.string.ref_sert_apply_code_hint)).apply {
                setSingleLine(true)
                maxLines = 1
                filters = arrayOf(InputFilter.AllCaps())
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            setTitle(getString(R.string.ref_sert_apply_code_title))
            setNegativeButton(getString(R.string.cancel)) { }
            setPositiveButton(getString(R.string.ref_sert_apply_confirm)) {
                // The input is trimmed; an empty or whitespace-only code shows a hint and sends no
                // request.
                val code = edit.text?.toString()?.trim().orEmpty()
                if (code.isEmpty()) {
                    Snackbar.make(binding.root, R.string.ref_enter_code, Snackbar.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                edit.hideKeyboardExt()
                // The coroutine is bound to the view lifecycle. The isAdded checks after the
                // network call stop it from touching the dialog or the binding once the fragment
                // is detached.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val repo = RepositoryRemote.get()
                        repo.applyGiftCode(prefs.session_token, code)
                        if (!isAdded) return@launch
                        dismiss()
                        loadGiftCodes()
                        Snackbar.make(
                            binding.root,
                            R.string.ref_sert_apply_success,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        if (!isAdded) return@launch
                        dismiss()
                        // The message falls back in order: the parsed API error, then the HTTP
                        // status message, then a generic string.
                        val msg = e.parseApiV2ErrorMessage() ?: e.message() ?: getString(R.string.error_unknown)
                        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (!isAdded) return@launch
                        dismiss()
                        Snackbar.make(
                            binding.root,
                            e.localizedMessage ?: getString(R.string.error_unknown),
                            Snackbar.LENGTH_LONG,
                        ).show()
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * image is preferred over media, and a blank value counts as missing. For example, image ""
     * with media "m" gives "m", and both null gives "".
     */
    private fun imageUrl(el: ElementContent): String =
        el.image?.takeIf { it.isNotBlank() } ?: el.media?.takeIf { it.isNotBlank() }.orEmpty()

    private fun showOnCertificate(el: ElementContent) {
        val url = imageUrl(el)
        selectedCertificateImageUrl = url
        // An empty URL leaves the previous preview in place but still clears the stored purchase
        // URL.
        if (url.isNotEmpty()) {
            binding.sertHeroImage.setImageR25(url)
        }
    }

    /** Загрузка подарочных кодов — только юзер с токеном. */
    fun loadGiftCodes() {
        // Without a token the whole gift block is hidden and no request is made.
        if (prefs.session_token.isBlank()) {
            binding.sertGiftCodesBlock.isVisible = false
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val repo = RepositoryRemote.get()
                val list = repo.fetchGiftCodes(prefs.session_token)
                if (!isAdded) return@launch
                binding.sertGiftCodesBlock.isVisible = true
                // Сначала коды без получателя, затем уже применённые
                val sortedList = list.sortedBy { gift -> !gift.appliedRecipientLine().isNullOrBlank() }
                giftCodesAdapter.items = sortedList
                // An empty list keeps the block visible and shows a hint in place of the list.
                val empty = sortedList.isEmpty()
                binding.sertGiftCodesList.isVisible = !empty
                binding.sertPurchasedListHint.isVisible = empty
            } catch (e: Exception) {
                e.printStackTrace()
                if (!isAdded) return@launch
                // Any failure, including a parsing error, hides the whole block rather than
                // showing an error.
                binding.sertGiftCodesBlock.isVisible = false
            }
        }
    }

    private fun loadCertificateImages() {
        // Everything except the progress indicator stays hidden until the response arrives, so the
        // buy button cannot be pressed before an image is selected.
        binding.sertProgress.isVisible = true
        binding.sertEmpty.isVisible = false
        binding.sertScroll.isVisible = false
        binding.sertGetCertificate.isVisible = false
        contentRequest?.close()
        contentRequest = RepositoryRemote.get().getContentsByIdsOnly(
            listOf(CERTIFICATE_CONTENT_ID),
            { resp ->
                binding.sertProgress.isVisible = false
                // The texts of every returned content item are merged into one list, keeping only
                // elements with a non-blank image or media.
                val flat = resp.content.orEmpty().flatMap { it.texts.orEmpty() }
                    .filter { !it.image.isNullOrBlank() || !it.media.isNullOrBlank() }
                if (flat.isEmpty()) {
                    binding.sertEmpty.isVisible = true
                    binding.sertScroll.isVisible = false
                    binding.sertGetCertificate.isVisible = false
                    return@getContentsByIdsOnly
                }
                binding.sertEmpty.isVisible = false
                binding.sertScroll.isVisible = true
                binding.sertGetCertificate.isVisible = true
                // The order is reversed, so the last element becomes the first carousel item and
                // is selected as the preview.
                val list = flat.reversed()
                carouselAdapter.items = list
                showOnCertificate(list.first())
            },
            { e ->
                binding.sertProgress.isVisible = false
                // On error only the progress indicator and buy button change; the empty state and
                // scroll keep the hidden state set at the start.
                binding.sertGetCertificate.isVisible = false
                Snackbar.make(
                    binding.root,
                    e.localizedMessage ?: getString(R.string.error_unknown),
                    Snackbar.LENGTH_LONG
                ).show()
            },
        )
    }
}
