/*
 * Shows a reminder form with a 24-hour time picker, a name field and seven weekday check boxes.
 * Its two buttons read the picked hour, minute, typed name and sorted checked days, and pass them
 * to AlarmEditViewModel. When the view model publishes an alarm, the form is refilled from it. A
 * save result pops this fragment off the back stack. The observers dereference binding with !!, so
 * they depend on onCreateView having inflated it first.
 */
package com.zenvonor.hr.timesheets.reminders

import alarms.AlarmEditViewModel
import alarms.TimesheetReminderFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.ui.binding.TimePickerFormBinding
import app.support.setClickHandler
import com.google.android.material.checkbox.MaterialCheckBox
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimesheetReminderFragment : BaseViewBindingFragment<TimePickerFormBinding, AlarmEditViewModel>() {

    private val args: TimesheetReminderFragmentArgs by navArgs()

    /**
     * Built lazily on first access from the navigation arguments and a ViewStateHelper;
     * requireContext throws if the fragment is not attached at that moment.
     */
    override val viewModel: AlarmEditViewModel by viewModel { parametersOf(args, ViewStateHelper(requireContext())) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        hideToolbar()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.timesheets_reminders_fragment,
            container,
            false
        )

        // Navigation icon shown fully in its back-arrow state
        val binding = binding!!
        val toolbar = binding.toolbar
        val arrowDrawable = DrawerArrowDrawable(toolbar.context)
        arrowDrawable.setProgress(1.0f)
        toolbar.setNavigationIcon(arrowDrawable)
        // Tapping the arrow goes up one level in the navigation graph.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // (The binding's field names differ from the layout ids: secondaryButton is save_button,
        // saveButton is add_button, titleText is details_et, subtitleText is toolbar_title.)
        binding.secondaryButton.setClickHandler {
            // The hour, minute, name and days are read when the button is clicked, so later edits
            // to the form are included; the hour is 0 to 23.
            viewModel.saveOrEditReminder(binding.timePicker.hour, binding.timePicker.minute, reminderName(), checkedDays())
        }

        binding.saveButton.setClickHandler {
            viewModel.addReminder(binding.timePicker.hour, binding.timePicker.minute, reminderName(), checkedDays())
        }

        binding.subtitleText.text = getString(R.string.add_reminder)

        binding.titleText.setClickHandler {
            viewModel.editDetails()
            // After the view model switches to editing details, focus moves to the name field.
            binding.inputField.editText.requestFocus()
        }

        // Data-binding expressions that read LiveData update only while this view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)

        binding.timePicker.apply {
            setIs24HourView(true)
            // The picker starts at 18:00 and keeps that time until an alarm is observed.
            hour = DEFAULT_HOUR
            minute = DEFAULT_MINUTE
        }

        return binding.root
    }

    override fun setObservers() {

        // A successful save leaves this screen (each day's alarm publishes a save: only the first pops).
        viewModel.saveResult.consumeObserve {
            // With inclusive set to true, this fragment is removed too, not just the entries above
            // it.
            findNavController().popBackStack(R.id.timesheetReminderFragment, true)
        }
        viewModel.alarm.observe(viewLifecycleOwner) { alarm ->
            alarm ?: return@observe
            // The alarm's milliseconds are read in the device's default time zone, so an alarm at
            // 07:30 local time sets the picker to 7 and 30.
            val time = Calendar.getInstance().apply { timeInMillis = alarm.timeInMillis }
            binding!!.timePicker.apply {
                hour = time.get(Calendar.HOUR_OF_DAY)
                minute = time.get(Calendar.MINUTE)
            }
            binding!!.inputField.editText.setText(alarm.name)
            // Each box is set to checked or unchecked, so days missing from listOfDaysEnabled get
            // cleared.
            dayBoxes().forEach { (day, box) -> box.isChecked = day in alarm.listOfDaysEnabled }
        }
    }

    /** The name typed in the details field. */
    private fun reminderName(): String = binding!!.inputField.editText.text?.toString().orEmpty()

    /** Each day's check box with its Calendar.DAY_OF_WEEK value (see the binding's constructor order). */
    private fun dayBoxes(): List<Pair<Int, MaterialCheckBox>> = binding!!.run {
        // The pairs follow checkBox1 to checkBox7, not weekday order. With Friday and Monday
        // checked, checkedDays sorts them and returns [2, 6].
        listOf(
            Calendar.FRIDAY to checkBox1, Calendar.MONDAY to checkBox2, Calendar.SATURDAY to checkBox3,
            Calendar.SUNDAY to checkBox4, Calendar.THURSDAY to checkBox5, Calendar.TUESDAY to checkBox6,
            Calendar.WEDNESDAY to checkBox7,
        )
    }

    /** The checked days as Calendar.DAY_OF_WEEK values, Sunday (1) to Saturday (7). */
    private fun checkedDays(): List<Int> = dayBoxes().filter { it.second.isChecked }.map { it.first }.sorted()

    companion object {
        private const val DEFAULT_HOUR = 18
        private const val DEFAULT_MINUTE = 0
    }
}
