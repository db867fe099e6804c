/*
 * Lets the user pick a day or a range of days in a bottom-sheet calendar and returns it as a
 * period. The selection lives in a DateRangeViewModel scoped to the parent fragment, which
 * updateSelectedDateText and confirm read. onViewCreated sets up the month range, the week header
 * and the listeners, each built with this dialog. confirm turns the range into a DatePeriodModel,
 * publishes it on the parent fragment manager and pops the back stack.
 */
package com.lorrabex.base.presentation.calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import app.core.BindingBottomSheetDialogFragment
import app.core.CalendarDayBinder
import app.core.DatePeriodModel
import app.core.PeriodViewModel
import app.core.ClickCallback
import app.core.DateRangeViewModel
import app.core.DialogCalendarBinding
import app.core.DialogCalendarInflater
import app.core.MonthScrollCallback
import app.core.NavigationHost
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CalendarDialog : BindingBottomSheetDialogFragment<DialogCalendarBinding>(DialogCalendarInflater) {

    @Inject lateinit var navigation: NavigationHost

    /**
     * Scoped to the parent fragment, so the range outlives this dialog and is shared with any
     * other child of the same parent.
     */
    val viewModel: DateRangeViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        // The parent is the nav host, whose own factory can't make an injected view model.
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /** The month the calendar shows (MonthScrollCallback); it opens on the range's last month. */
    var shownMonth: YearMonth = YearMonth.now()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        expand()

        binding.calendarView.dayBinder = CalendarDayBinder(this)

        // The calendar spans four months ending at the view model's current month: a current month
        // of June gives March through June.
        val firstMonth = viewModel.currentMonth.minusMonths(3)
        val lastMonth = viewModel.currentMonth
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        binding.calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(viewModel.currentMonth)
        // Set here as well, since the month scroll listener is only attached further down.
        shownMonth = viewModel.currentMonth

        // Week days rotated so the header starts with the locale's first day of the week
        val pivot = 7 - WeekFields.of(Locale.getDefault()).firstDayOfWeek.ordinal
        // Sunday-first locale: ordinal 6 gives pivot 1, so [SUNDAY] + MONDAY..SATURDAY.
        // Monday-first locale: pivot 7 keeps all seven entries and appends none.
        val daysOfWeek = DayOfWeek.entries.takeLast(pivot) + DayOfWeek.entries.dropLast(pivot)
        val weekContainer = binding.weekHeader.root
        // The header must hold at most seven children, each a TextView, or the cast or the index
        // lookup throws.
        weekContainer.children.forEachIndexed { index, child ->
            val dayTextView = child as TextView
            dayTextView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }

        binding.calendarView.monthScrollListener = MonthScrollCallback(this, 0)
        binding.previousMonthButton.setOnClickListener(ClickCallback(this, 0))
        binding.nextMonthButton.setOnClickListener(ClickCallback(this, 1))
        binding.confirmButton.setOnClickListener(ClickCallback(this, 2))
        updateSelectedDateText()
    }

    /**
     * Shows one formatted date when there is no end day or it equals the start, otherwise "start -
     * end".
     */
    fun updateSelectedDateText() {
        val endDate = viewModel.endDate
        val dateFormatter = viewModel.dateFormatter
        binding.selectedDateText.text = if (endDate == null) {
            dateFormatter.format(viewModel.startDate)
        } else if (viewModel.startDate == endDate) {
            dateFormatter.format(viewModel.startDate)
        } else {
            dateFormatter.format(viewModel.startDate) + " - " + dateFormatter.format(viewModel.endDate!!)
        }
    }

    /**
     * Hands the chosen days to the period picker (KEY_CUSTOM_PERIOD_RESULT) and closes; without an
     * end day the period is the start day alone.
     */
    fun confirm() {
        val start = viewModel.startDate
        val end = viewModel.endDate ?: start
        val period = DatePeriodModel(viewModel.dateFormatter.format(start), viewModel.dateFormatter.format(end), start, end)
        // The key must match the listener PeriodPickerDialog registers, and the result is set
        // before the pop so it is already stored when this dialog leaves.
        parentFragmentManager.setFragmentResult("KEY_CUSTOM_PERIOD_RESULT", PeriodViewModel.createArguments(period))
        navigation.popBackStack()
    }
}
