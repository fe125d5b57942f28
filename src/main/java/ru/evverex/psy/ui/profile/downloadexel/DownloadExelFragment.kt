/*
 * Lets the user pick a date range and record types, then exports the chosen records to an .xls
 * file and offers it through a share chooser. onViewCreated loads the types from
 * DownloadExcelViewModel and wires the list, the date pickers and the button. The picked dates and
 * the `recordTypes` list are shared state that every callback rewrites and then resubmits to the
 * adapter. Picking a date refreshes the per-period counts once both ends are set. Export runs
 * validation first, asks for storage permission on older Android, then performExport writes the
 * view model's content to a file and shares it.
 */
package ru.evverex.psy.ui.profile.downloadexel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDownloadExelBinding

class DownloadExelFragment :
    BindingFragment<FragmentDownloadExelBinding>(FragmentDownloadExelBinding::inflate) {

    /**
     * Both dates stay null until picked, and each is set on its own, so they can arrive in either
     * order; counts and export need both.
     */
    private var dateFrom: LocalDate? = null
    private var dateTo: LocalDate? = null

    private val viewModel: DownloadExcelViewModel by viewModels()

    // Текущий список типов записей, показываемый в адаптере
    private var recordTypes: List<RecordTypeItem> = emptyList()

    /**
     * Assigned in setupRecyclerView, which must run before the submitList call in onViewCreated
     * and before any count refresh.
     */
    private lateinit var adapter: RecordTypeAdapter

    companion object {
        /**
         * Matched in onRequestPermissionsResult to resume the export after the storage permission
         * prompt.
         */
        private const val REQUEST_WRITE_STORAGE = 1001
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recordTypes = viewModel.getRecordTypes(requireContext())
        setupRecyclerView()
        setupDatePickers()
        setupExportButton()
        adapter.submitList(recordTypes)
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupRecyclerView() {
        // hasPeriodSelected is a lambda, so the adapter reads the current dates each time it asks
        // rather than a value fixed at creation.
        adapter = RecordTypeAdapter(
            hasPeriodSelected = { dateFrom != null && dateTo != null },
            onItemChecked = { item ->
                recordTypes = when {
                    // Checking "all" sets every item, "all" included, to selected; unchecking it
                    // clears every item.
                    item.id == "all" && item.isSelected ->
                        recordTypes.map { it.copy(isSelected = true) }

                    item.id == "all" && !item.isSelected ->
                        recordTypes.map { it.copy(isSelected = false) }

                    else -> {
                        // A single item was toggled. If "all" was selected, it is cleared: with
                        // everything selected, unchecking "a" leaves "a" false, "all" false and
                        // the rest true.
                        val allItem = recordTypes.firstOrNull { it.id == "all" }
                        val wasAllSelected = item.id != "all" && allItem?.isSelected == true
                        recordTypes.map {
                            when {
                                // The new state comes from the item the adapter passed in, not
                                // from the item stored in the list.
                                it.id == item.id -> it.copy(isSelected = item.isSelected)
                                wasAllSelected && it.id == "all" -> it.copy(isSelected = false)
                                else -> it.copy(isSelected = it.isSelected)
                            }
                        }
                    }
                }
                adapter.submitList(recordTypes)
            }
        )
        binding.recordTypesRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DownloadExelFragment.adapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // Повторная разметка списка после того, как он впервые размещён
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        binding.recordTypesRecycler.requestLayout()
                    }
                })
            } else {
                requestLayout()
            }
        }
    }

    private fun setupDatePickers() {
        binding.dateFromText.setOnClickListener {
            showDatePicker(true)
        }

        binding.dateToText.setOnClickListener {
            showDatePicker(false)
        }
    }

    private fun showDatePicker(isFromDate: Boolean) {
        // DateValidatorPointBackward.now() disables days after today in both pickers.
        var constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now()).build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(if (isFromDate) getString(R.string.from_date) else getString(R.string.to_date))

            .setCalendarConstraints(constraints).build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            selection?.let { timeInMillis ->
                val date = Instant.ofEpochMilli(timeInMillis)
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate()

                if (isFromDate) {
                    dateFrom = date
                    binding.dateFromText.text = date.format(
                        DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    )
                } else {
                    dateTo = date
                    binding.dateToText.text = date.format(
                        DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    )
                }
                // Runs after every pick but returns early until both dates are set.
                refreshPeriodCounts()
            }
        }

        datePicker.show(parentFragmentManager, "DATE_PICKER_${if (isFromDate) "FROM" else "TO"}")
    }

    private fun refreshPeriodCounts() {
        val from = dateFrom ?: return
        val to = dateTo ?: return
        // A reversed range is swapped for counting. From the 10th to the 3rd counts the 3rd
        // through the 10th, although exportData later rejects that order.
        val (orderedFrom, orderedTo) = if (from <= to) Pair(from, to) else Pair(
            to,
            from
        )
        lifecycleScope.launch {
            val counts = viewModel.computePeriodCounts(requireContext(), orderedFrom, orderedTo)
            // Counts are looked up by item id, so an id missing from the map gets a null
            // periodCount.
            recordTypes = recordTypes.map { it.copy(periodCount = counts[it.id]) }
            adapter.submitList(recordTypes)
        }
    }

    private fun setupExportButton() {
        binding.exportButton.setOnClickListener {
            exportData()
        }
    }

    private fun exportData() {
        val hasDates = dateFrom != null && dateTo != null
        val hasRecords = recordTypes.any { it.isSelected }

        // Checks run in order: nothing chosen, dates missing, no types selected, reversed range.
        // Only the first failure is shown.
        if (!hasDates && !hasRecords) {
            Toast.makeText(requireContext(), getString(R.string.please_select_date_and_records), Toast.LENGTH_SHORT).show()
            return
        }
        if (!hasDates) {
            Toast.makeText(requireContext(), getString(R.string.please_select_date), Toast.LENGTH_SHORT).show()
            return
        }
        if (!hasRecords) {
            Toast.makeText(requireContext(), getString(R.string.please_select_records), Toast.LENGTH_SHORT).show()
            return
        }

        // A one-day range, where from equals to, passes because isAfter is false for equal dates.
        if (dateFrom!!.isAfter(dateTo)) {
            Snackbar.make(binding.root, "Дата начала должна быть раньше даты окончания", Snackbar.LENGTH_SHORT).show()
            return
        }

        // Below Android Q the file goes to the public Documents folder, which needs
        // WRITE_EXTERNAL_STORAGE. From Q on, the app-specific directory is used and no permission
        // is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissionState = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(binding.root, R.string.export_storage_permission_rationale, Snackbar.LENGTH_SHORT).show()
                // The export stops here and is restarted from onRequestPermissionsResult if the
                // user grants access.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
                return
            }
        }
        performExport()
    }

    private fun performExport() {
        // The button stays disabled while the coroutine runs, so a second tap cannot start a
        // parallel export. It is restored at the end whether the export succeeded or failed.
        binding.exportButton.isEnabled = false
        binding.exportButton.text = getString(R.string.exporting)

        lifecycleScope.launch {
            val result = viewModel.exportData(
                context = requireContext(),
                dateFrom = dateFrom!!,
                dateTo = dateTo!!,
                selectedTypes = recordTypes.filter { it.isSelected }
            )

            result.onSuccess { htmlContent ->
                try {
                    val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
                    val dateStrFrom = dateFrom!!.format(dateFormatter)
                    val dateStrTo = dateTo!!.format(dateFormatter)
                    // The name holds both dates as yyyyMMdd, so exporting the same range again
                    // truncates and overwrites the earlier file.
                    val fileName = "psy_export_${dateStrFrom}_${dateStrTo}.xls"

                    val externalDocs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    } else {
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    }
                    val file = File(externalDocs, fileName)

                    // Содержимое пишется в UTF-8 с BOM в начале файла
                    FileOutputStream(file).use { fos ->
                        OutputStreamWriter(fos, StandardCharsets.UTF_8).use { writer ->
                            writer.write("\uFEFF")
                            writer.write(htmlContent)
                        }
                    }
                    Snackbar.make(binding.root, "${getString(R.string.export_success)}: ${file.absolutePath}", Snackbar.LENGTH_LONG).show()
                    shareFile(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(binding.root, "${getString(R.string.export_error)}: ${e.message}", Snackbar.LENGTH_LONG).show()
                }
            }

            result.onFailure { error ->
                error.printStackTrace()
                Snackbar.make(binding.root, "${getString(R.string.export_error)}: ${error.message}", Snackbar.LENGTH_LONG).show()
            }

            binding.exportButton.isEnabled = true
            binding.exportButton.text = getString(R.string.export_to_excel)
        }
    }

    private fun shareFile(file: File) {
        // The authority must match a FileProvider declared for packageName + ".provider" whose
        // paths cover the target directory; otherwise getUriForFile throws and the export error
        // snackbar is shown.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/vnd.ms-excel"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.export_html_document_title))
            // Gives the receiving app temporary read access to the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            // When no app can handle the intent, startActivity throws, and a toast is shown
            // instead.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.export_share_chooser_title)))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.export_share_no_app), Toast.LENGTH_LONG).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The export is retried only for this request code when the first result is a grant; a
        // denial, an empty result or any other code shows the denial message.
        if (requestCode == REQUEST_WRITE_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            performExport()
        } else {
            Snackbar.make(binding.root, "Permission denied", Snackbar.LENGTH_SHORT).show()
        }
    }
}
