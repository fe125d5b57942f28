/*
 * Reads a GiftCodeDto from the arguments and fills a certificate card with its background, code,
 * subscription label and optional recipient line. On the share tap it renders the card to a PNG in
 * the cache directory and sends it through a chooser, with the code as text. Instances must come
 * from newInstance so that the argument is present.
 */
package ru.evverex.psy.ui.profile.ref.sert

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import ru.evverex.psy.R
import ru.evverex.psy.databinding.BottomSheetCertificateShareBinding
import ru.evverex.psy.remote.models.response.GiftCodeDto
import ru.evverex.psy.remote.models.response.appliedRecipientLine
import ru.evverex.psy.remote.models.response.backgroundImageUrl
import ru.evverex.psy.remote.models.response.displayCode
import ru.evverex.psy.remote.models.response.subscriptionLabel
import ru.evverex.psy.utils.setImageR25

/**
 * A gift certificate card that is shared as a picture.
 */
class CertificateShareBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCertificateShareBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCertificateShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable, and older versions use the untyped call.
        // In both cases the !! throws if the argument is missing.
        val gift = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getParcelable(GIFT, GiftCodeDto::class.java)!!
        else requireArguments().getParcelable(GIFT)!!
        // An empty URL leaves the layout's own background in place.
        gift.backgroundImageUrl().takeIf { it.isNotEmpty() }?.let { binding.giftCertBg.setImageR25(it) }
        binding.giftCertCode.text = gift.displayCode()
        binding.giftCertSubscription.text = gift.subscriptionLabel()
        // The row is hidden when there is no recipient line, so a null text never appears as an
        // empty row.
        binding.giftCertApplied.isVisible = gift.appliedRecipientLine() != null
        binding.giftCertApplied.text = gift.appliedRecipientLine()
        binding.certShareClose.setOnClickListener { dismiss() }
        binding.certShareButton.setOnClickListener {
            // The file name is fixed, so each share overwrites the previous picture.
            val file = File(requireContext().cacheDir, "certificate.png")
            file.outputStream().use {
                // drawToBitmap needs a laid-out view, which holds once the sheet is shown. PNG is
                // lossless, so the quality value 100 has no effect.
                binding.certShareCaptureRoot.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // The authority must match the one declared for the app's FileProvider, or
            // getUriForFile throws.
            val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
            // The read grant lets the receiving app open the content URI.
            val intent = Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, gift.displayCode())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
        }
    }

    companion object {
        private const val GIFT = "gift"

        fun newInstance(gift: GiftCodeDto) = CertificateShareBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(GIFT, gift) }
        }
    }
}
