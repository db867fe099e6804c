package app.core

import com.lorrabex.base.R
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment

suspend fun NotificationsFragment.updateTitle() {
    // Получаем базовый заголовок через обработчик переводов
    val baseTitle = translateStringHandler.getString(R.string.notifications_title)
    // Форматируем период в текст: одна дата или «начало - конец»
    val period = viewModel.datePeriod?.let { p ->
        if (p.textStartDate == p.textEndDate) p.textStartDate
        else "${p.textStartDate} - ${p.textEndDate}"
    }

    configureToolbar(
        title = baseTitle,
        subtitle = period,
        showHomeAsUp = true,
        backgroundColorRes = R.color.notification_toolbar_title
    )
}
