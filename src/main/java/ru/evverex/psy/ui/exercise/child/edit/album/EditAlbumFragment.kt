/*
 * Edits one highlights-album entry: a photo picked through the system document picker, a date
 * picked through DialogCalendar and two text answers, saved as an Exercise of type
 * HIGHLIGHTS_ALBUM. When the view is created it asks the view model for the entry by id and, for
 * an existing entry (id > 0), fills the form from the observed exercise. The photo URI and the
 * date are kept in fragment fields. The observer fills those fields only while they are still
 * empty or zero, so a fresh pick is not replaced by stored data. Save passes the id and the
 * collected fields to the view model and returns to the previous screen.
 */
package ru.evverex.psy.ui.exercise.child.edit.album

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditAlbumBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.dialogs.DialogCalendar

/**
 * Альбом ярких моментов: фото, дата и два ответа.
 */
class EditAlbumFragment : BindingFragment<FragmentEditAlbumBinding>(FragmentEditAlbumBinding::inflate) {

    private val viewModel: BaseViewModel by viewModels()
    /**
     * Epoch millis of the chosen date; 0 means nothing has been picked yet, which lets the
     * observer fill it from the stored entry.
     */
    private var pickedDate = 0L
    /**
     * String form of the chosen photo URI; empty means no photo has been chosen in this session,
     * so the stored one may be loaded.
     */
    private var image = ""

    private val pickImage = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // Keeps read access after restart, so the list can show the picture.
            runCatching {
                // This throws when the provider does not offer a persistable grant; runCatching
                // ignores that, and the URI is still kept and shown.
                requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            image = uri.toString()
            binding.photoView.setImageURI(uri)
        }
    }

    companion object {
        fun newInstance(id: Long) = EditAlbumFragment().apply { arguments = bundleOf("ID" to id) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it belongs to the fragment instance rather than to one view;
        // it reads a Long under "epochMillis" from the "calendarDate" result.
        setFragmentResultListener("calendarDate") { _, bundle ->
            pickedDate = bundle.getLong("epochMillis")
            binding.date.text = dateToString(pickedDate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getLong("ID")
        viewModel.getExById(id)
        with(binding) {
            questionOne.setTitle(getString(R.string.album_question_one))
            questionTwo.setTitle(getString(R.string.album_question_two))
            photo.setOnClickListener { pickImage.launch(arrayOf("image/*")) }
            date.setOnClickListener { DialogCalendar().show(parentFragmentManager, null) }
            viewModel.exercise.observe(viewLifecycleOwner) {
                // New entries (id <= 0) ignore the observed value, so their form stays blank.
                if (id > 0 && it != null) {
                    questionOne.setText(it.fieldOne)
                    questionTwo.setText(it.fieldTwo)
                    if (image.isEmpty() && it.image.isNotEmpty()) {
                        image = it.image
                        photoView.setImageURI(image.toUri())
                    }
                    if (pickedDate == 0L && it.date > 0) {
                        pickedDate = it.date
                        date.text = dateToString(it.date)
                    }
                }
            }
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            save.setOnClickListener {
                // Fields are read at the moment of the tap; pickedDate is still 0 if no date was
                // chosen or stored.
                viewModel.save(id, Exercise(
                    date = pickedDate,
                    fieldOne = questionOne.text.toString(),
                    fieldTwo = questionTwo.text.toString(),
                    image = image,
                    type = TypeEx.HIGHLIGHTS_ALBUM,
                ))
                parentFragmentManager.popBackStack()
            }
        }
    }
}
