/*
 * Lets the user save or restore a backup, each after a yes/no prompt, by passing the session token
 * from Prefs to BackupViewModel. Two loading LiveData flags from the view model set what is
 * visible: while a flag is true, only its progress view shows and the buttons, image and info
 * texts are hidden; when it is false, the reverse holds. A third LiveData reports errors as a
 * generic snackbar and is then cleared. prefs is set in onViewCreated before the click listeners
 * exist, so they always find it ready.
 */
package ru.evverex.psy.ui.profile.backup

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentBackupBinding
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.showSnackBar

class BackupFragment: BindingFragment<FragmentBackupBinding>(FragmentBackupBinding::inflate) {

    val viewModel by viewModels<BackupViewModel>()
    /**
     * Read before onViewCreated assigns it, this throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initClicks, because the save and restore actions read session_token from
        // it.
        prefs = Prefs(requireContext())
        initClicks()
        observe()
    }

    private fun observe() {
        // Both observers toggle the same controls in opposite ways. If save and restore could
        // overlap, whichever flag turns false last makes the controls visible again.
        viewModel.isLoadingSaveBackup.observe(viewLifecycleOwner) {
            if (it) {
                // скрыть все кроме лок прогреса
                binding.showSavedLoading.isVisible = true

                binding.restore.isVisible = false
                binding.save.isVisible = false
                binding.image.isVisible = false
                binding.infoText.isVisible = false
                binding.infoTextRestore.isVisible = false
                binding.infoTextSaved.isVisible = false
            } else {
                binding.showSavedLoading.isVisible = false

                binding.restore.isVisible = true
                binding.save.isVisible = true
                binding.image.isVisible = true
                binding.infoText.isVisible = true
                binding.infoTextRestore.isVisible = true
                binding.infoTextSaved.isVisible = true
            }
        }
        viewModel.isLoadingRestoreBackup.observe(viewLifecycleOwner) {
            if (it) {
                // скрыть все кроме лок прогреса
                binding.showRestoreLoading.isVisible = true

                binding.restore.isVisible = false
                binding.save.isVisible = false
                binding.image.isVisible = false
                binding.infoText.isVisible = false
                binding.infoTextRestore.isVisible = false
                binding.infoTextSaved.isVisible = false

                // Reset the restore loading state after a fixed delay
                binding.infoText.postDelayed({
                    viewModel.isLoadingRestoreBackup.value = false
                },6000)

            } else {
                binding.showRestoreLoading.isVisible = false

                binding.restore.isVisible = true
                binding.save.isVisible = true
                binding.image.isVisible = true
                binding.infoText.isVisible = true
                binding.infoTextRestore.isVisible = true
                binding.infoTextSaved.isVisible = true
            }
        }
        viewModel.backupError.observe(viewLifecycleOwner) {
            // A failed save or restore says so, once, rather than ending as a done one does.
            if (it != null) {
                binding.root.showSnackBar(getString(R.string.error_unknown))
                // Setting null consumes the error. Without it, LiveData would hand the last error
                // to a new observer, for example after the view is recreated, and the snackbar
                // would show again.
                viewModel.backupError.value = null
            }
        }
    }

    private fun initClicks() {
        binding.save.setOnClickListener {
            showDialogBase(
                getString(R.string.dialog_save_backup),
                getString(R.string.yes),
                getString(R.string.no),
                {
                    // The token is read at confirmation time, not when the listener was set.
                    viewModel.saveBackup(prefs.session_token)
                },
                {}
            )
        }

        binding.restore.setOnClickListener {
            showDialogBase(
                getString(R.string.dialog_restore_backup),
                getString(R.string.yes),
                getString(R.string.no),
                {
                    viewModel.restoreBackup(prefs.session_token)
                },
                {}
            )
        }

        binding.back.setOnClickListener {
            // Leaves this screen by returning to the previous back-stack entry.
            parentFragmentManager.popBackStack()
        }
    }
}
