/*
 * Bottom sheet that lists the built-in background sounds and returns the one that is tapped. It
 * fills a SoundsAdapter with the fixed SOUNDS list. Tapping a sound closes the sheet and posts its
 * rawId as a fragment result under the "music" key with the "rawId" entry. The close button
 * dismisses the sheet with no result.
 */
package ru.evverex.psy.ui.main.meditation.sounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.evverex.psy.R
import ru.evverex.psy.databinding.FragmentDialogSoundBinding
import ru.evverex.psy.utils.Prefs

class SoundsFragmentDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * The order sets the row indexes that the adapter stores as its checked position. The
         * first entry carries rawId 0, which names no raw resource because Android resource ids
         * are never 0.
         */
        val SOUNDS = listOf(
            Sound(R.string.no_sound, 0),
            Sound(R.string.relax_emotions, R.raw.antistress),
            Sound(R.string.binarnie_biti, R.raw.binarnie_biti),
            Sound(R.string.dihanie_bezmyateznosti, R.raw.dihanie_bezmyateznosti),
            Sound(R.string.fortepiano, R.raw.fortepiano),
            Sound(R.string.gipno_fortepiano, R.raw.gipno_fortepiano),
            Sound(R.string.gipno_medi, R.raw.gipno_medi),
            Sound(R.string.kolibel, R.raw.kolibel),
            Sound(R.string.obretenie_sili_ytrom, R.raw.obretenie_sili_ytrom),
            Sound(R.string.relax, R.raw.relax),
            Sound(R.string.focus, R.raw.zvezda),
            Sound(R.string.sound_bird, R.raw.sound_birds),
            Sound(R.string.sound_fire, R.raw.sound_fire),
            Sound(R.string.sound_water, R.raw.sound_water),
            Sound(R.string.sound_white, R.raw.white),


            )
    }

    private lateinit var binding: FragmentDialogSoundBinding
    private lateinit var adapterSounds: SoundsAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding exists only after this call; onViewCreated relies on it being set.
        binding = FragmentDialogSoundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Prefs(requireContext())
        // The adapter reads and writes the checked row through this Prefs instance, and its
        // callback receives the tapped rawId.
        adapterSounds = SoundsAdapter(prefs) {
            dismiss()
            setFragmentResult("music", bundleOf("rawId" to it))
        }
        binding.ringtonesRecyclerView.apply {
            adapter = adapterSounds
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Assigning items triggers the adapter's full refresh, so the list is drawn once it is
        // set.
        adapterSounds.items = SOUNDS

        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
