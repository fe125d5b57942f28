/*
 * Shows an affirmation's image and text. On share it renders the on-screen card into a bitmap,
 * stores that bitmap through MediaStore and hands its URI to the system share chooser. The content
 * arrives as a Parcelable under CONTENT and must be present, because it is read with !!.
 */
package ru.evverex.psy.ui.main.affirmations

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentShareImageBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.setImage
import ru.evverex.psy.utils.showSnackBar

/**
 * Картинка аффирмации с её текстом; «поделиться» отправляет снимок карточки.
 */
class ShareImageFragment : BindingFragment<FragmentShareImageBinding>(FragmentShareImageBinding::inflate) {

    companion object {
        private const val CONTENT = "content"
        fun newInstance(content: ElementContent) = ShareImageFragment().apply {
            arguments = bundleOf(CONTENT to content)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = requireArguments().getParcelable<ElementContent>(CONTENT)!!
        binding.text.text = content.text
        content.image?.let { binding.image.setImage(it) }
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.shareButton.setOnClickListener {
            val card = binding.containerFl
            // Bitmap.createBitmap rejects a zero width or height, so a card that has not been
            // measured still yields a 1×1 bitmap.
            val bitmap = Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            card.draw(Canvas(bitmap))
            // Each tap inserts another image, titled with content.id and described with
            // content.text; a null result means the insert failed and leads to the snackbar.
            val uri = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, content.id, content.text)
            if (uri == null) binding.shareButton.showSnackBar(getString(R.string.server_error))
            else startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)), null))
        }
    }
}
