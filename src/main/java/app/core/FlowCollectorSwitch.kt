/*
 * Adapts many unrelated flows through one FlowCollector. emit chooses a branch by the integer mode
 * fixed at construction and casts the incoming value to the type that branch expects. Depending on
 * the branch it forwards a mapped ApiEvent or UiState to mapper, writes fields into a prefs object
 * reached through anotherAnalogDto, or drives a view such as a fragment, dialog or bottom
 * navigation menu. The three constructor fields are untyped, so each mode must be paired with a
 * mapper and anotherAnalogDto of matching runtime types, or a ClassCastException is thrown only at
 * collection time. Most mapping branches pass ErrorResult and Empty through unchanged and rewrite
 * only Success.
 */
package app.core

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lorrabex.core.data.db.register.CountriesDBModel
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Общий обработчик потоков результатов: ветка обработки выбирается по [mode],
 * [mapper] — получатель результата, [anotherAnalogDto] — источник данных ветки.
 */
class FlowCollectorSwitch(
    val mode: Int,
    val mapper: Any,
    val anotherAnalogDto: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes mode 21, so emit runs applyCountry against the given RegistrationForm; the arguments
     * come in the reverse order of the primary constructor.
     */
    constructor(anotherAnalogDto: RegistrationForm, mapper: FlowCollector<*>) : this(21, mapper, anotherAnalogDto)

    // Считает непрочитанные уведомления и сохраняет их количество
    private suspend fun mapNotifications(value: Any?) {
        val result = value as ApiEvent
        val mapped = when (result) {
            is ApiEvent.Success -> {
                val notifications = result.value as List<NotificationResultModel>
                val facade = anotherAnalogDto as OfferRepoFacade
                // Counts entries whose status equals 0; for example, statuses [0, 1, 0] give a
                // count of 2.
                val count = notifications.count { it.status == 0 }
                val prefs = facade.mutOfferRepo
                // The error flag is cleared and the count stored only on Success, so ErrorResult
                // and Empty leave both stored values as they were.
                prefs.offerHasError = false
                prefs.serverOfferCount = count
                // Re-wraps the original notification list rather than the count, so downstream
                // still receives every notification.
                ApiEvent.Success(result.value)
            }

            is ApiEvent.ErrorResult -> result
            ApiEvent.Empty -> ApiEvent.Empty
        }
        (mapper as FlowCollector<Any?>).emit(mapped)
    }

    // Сохраняет список стран в базу и отдаёт его дальше
    private suspend fun saveCountries(value: Any?) {
        val result = value as ApiEvent
        val collector = mapper as FlowCollector<Any?>
        val mapped = when (result) {
            is ApiEvent.ErrorResult -> result
            ApiEvent.Empty -> ApiEvent.Empty
            is ApiEvent.Success -> {
                val response = result.value as CountriesResponse
                // A Success whose response reports failure becomes an ErrorResult carrying
                // response.error, and nothing is written to the repository.
                if (!response.success) {
                    ApiEvent.ErrorResult(message = response.error)
                } else {
                    val repository = anotherAnalogDto as CountriesRepository
                    // Two parallel lists are built from the same items: the CountryRow list is
                    // emitted and the CountriesDBModel list is persisted, both keeping id, name
                    // and code in response order.
                    val rows = ArrayList<CountryRow>()
                    for (item in response.data as List<CountryResponse>) {
                        rows.add(CountryRow(item.id, item.name, item.code))
                    }
                    val models = ArrayList<CountriesDBModel>()
                    for (row in rows) {
                        models.add(CountriesDBModel(row.id, row.name, row.code))
                    }
                    // Saving finishes before the emit, so the collector sees Success only after
                    // saveCountries returns; if it throws, the exception propagates and nothing is
                    // emitted.
                    repository.saveCountries(models)
                    ApiEvent.Success(rows)
                }
            }
        }
        collector.emit(mapped)
    }

    // Подставляет выбранную страну в форму регистрации
    private suspend fun applyCountry(value: Any?) {
        val result = value as ApiEvent
        val collector = mapper as FlowCollector<Any?>
        when (result) {
            is ApiEvent.Success -> {
                // Takes the name from the selected row but keeps the error the form's country
                // field already had; copy then changes only the country field of the form.
                val country = FormField(
                    (result.value as CountryRow).name,
                    (anotherAnalogDto as RegistrationForm).country.error
                )
                collector.emit(ApiEvent.Success(anotherAnalogDto.copy(country = country)))
            }

            is ApiEvent.Empty -> collector.emit(ApiEvent.Empty)
            is ApiEvent.ErrorResult -> collector.emit(result)
        }
    }

    /**
     * Marks the token held in anotherAnalogDto as sent only on Success. An ErrorResult is only
     * logged, Empty is ignored, and nothing is forwarded in any case, because mapper here is the
     * use case, not a collector.
     */
    private suspend fun saveSentToken(value: Any?) {
        val result = value as ApiEvent
        when (result) {
            is ApiEvent.ErrorResult -> Log.d("SendTokenUseCase", "sendToken Error : $result")
            ApiEvent.Empty -> {}
            is ApiEvent.Success -> {
                val prefs = (mapper as SendTokenUseCase).prefs
                prefs.sentToken = anotherAnalogDto as String
            }
        }
    }

    /**
     * Reads the TEXT entry from the preferences snapshot and emits it wrapped in StoredText; the
     * entry must be present and be a String, or the non-null cast throws.
     */
    private suspend fun mapStoredText(value: Any?) {
        val preferences = value as StoredPreferences
        (mapper as FlowCollector<Any?>).emit(StoredText(preferences.get(StoredValueKeys.TEXT) as String))
    }

    // Сохраняет настройки кассы в настройки приложения
    private suspend fun saveCashierSettings(value: Any?) {
        // Accepts a null event. Only a Success updates prefs, and the original event of any kind,
        // null included, is forwarded unchanged afterwards.
        val result = value as ApiEvent?
        val success = result as? ApiEvent.Success
        if (success != null) {
            val response = success.value as SettingsResponse
            val prefs = (anotherAnalogDto as CashierSettingsSaver).prefs
            val data = response.data
            // Missing currency data falls back to 0 or an empty string, so these prefs always
            // receive a non-null value.
            prefs.currencyId = data?.currency?.id ?: 0
            prefs.currencyCode = data?.currency?.code ?: ""
            prefs.currencyName = data?.currency?.name ?: ""
            val limits = response.data?.limits
            prefs.minAmount = limits?.minAmount ?: 0.0
            prefs.maxAmount = limits?.maxAmount ?: 0.0
            prefs.fee = limits?.fee ?: 0.0
            // Permission flags are written only when permissions is present; otherwise the values
            // stored earlier stay in place.
            response.data?.permissions?.let { permissions ->
                prefs.depositAllowed = permissions.deposit
                prefs.withdrawAllowed = permissions.withdraw
                prefs.transferAllowed = permissions.transfer
                prefs.payoutAllowed = permissions.payout
                prefs.bonusAllowed = permissions.bonus
            }
            val location = response.data?.officeLocation
            prefs.officeRadius = location?.radius
            prefs.officeLatitude = location?.latitude?.toDoubleOrNull()
            prefs.officeLongitude = location?.longitude?.toDoubleOrNull()
            // True only when radius, latitude and longitude are all non-null in the response;
            // whether the coordinates parsed is not part of this check.
            prefs.officeLocationSet =
                location?.radius != null && location.latitude != null && location.longitude != null
            val contacts = response.data
            prefs.phone = contacts?.phone ?: ""
            prefs.email = contacts?.email ?: ""
            prefs.settingsName = contacts?.name ?: ""
            val details = response.data
            prefs.statusCode = details?.statusCode ?: 0
            // active, blocked and verified are stored as they come, with no fallback, so they may
            // be null.
            prefs.active = details?.active
            prefs.blocked = details?.blocked
            prefs.displayName = details?.name ?: ""
            prefs.balance = details?.balance ?: 0.0
            prefs.commission = details?.commission ?: 0.0
            prefs.verified = details?.verified
        }
        (mapper as FlowCollector<Any?>).emit(result)
    }

    /**
     * Stores the verified flag only on Success and forwards the event unchanged, including null or
     * an error.
     */
    private suspend fun saveVerification(value: Any?) {
        val result = value as ApiEvent?
        if (result is ApiEvent.Success) {
            val prefs = (anotherAnalogDto as VerificationChecker).prefs
            prefs.verified = (result.value as VerificationResponse).verified
        }
        (mapper as FlowCollector<Any?>).emit(result)
    }

    /**
     * Branches only on mode. Each branch casts value, mapper and anotherAnalogDto to its own
     * types, so the caller must send values of the matching type or the cast throws.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Reduces a ConfirmResponse to its success flag. The ErrorResult is rebuilt from the
            // exception alone, so the downstream error carries only that exception.
            0 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.Success -> {
                        val response = result.value as ConfirmResponse
                        ApiEvent.Success(response.success)
                    }

                    is ApiEvent.ErrorResult -> ApiEvent.ErrorResult(exception = result.exception)
                    ApiEvent.Empty -> ApiEvent.Empty
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            // Stores the request token only when it is non-null, yet always emits a TokenResult,
            // which may then hold null.
            1 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.Success -> {
                        val response = result.value as TokenResponse
                        val token = response.token
                        if (token != null) {
                            (anotherAnalogDto as RequestRepository).prefs.requestToken = token
                        }
                        ApiEvent.Success(TokenResult(response.token))
                    }

                    is ApiEvent.ErrorResult -> result
                    ApiEvent.Empty -> ApiEvent.Empty
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            // The value is a device Location. The distance check runs only when both office
            // coordinates are stored in prefs; otherwise an ErrorResult with the message "Location
            // is null" is emitted.
            2 -> {
                val location = value as Location
                val latitude = location.latitude
                val longitude = location.longitude
                val collector = mapper as FlowCollector<Any?>
                val checker = anotherAnalogDto as LocationChecker
                val prefs = checker.prefs
                val officeLongitude = prefs.officeLongitude
                val officeLatitude = prefs.officeLatitude
                val mapped = if (officeLongitude != null && officeLatitude != null) {
                    // Passes longitude before latitude, the office pair first and then the device
                    // pair; checkDistance's result is emitted as it is.
                    checker.checkDistance(officeLongitude, officeLatitude, longitude, latitude)
                } else {
                    ApiEvent.ErrorResult(message = "Location is null")
                }
                collector.emit(mapped)
            }

            // Stores the auth token only when the response succeeded and the token is non-null;
            // the event is forwarded unchanged in every case, including null.
            3 -> {
                val result = value as ApiEvent?
                val saver = anotherAnalogDto as AuthTokenSaver
                if (result is ApiEvent.Success) {
                    val response = result.value as AuthResponse
                    if (response.success) {
                        val token = response.token
                        if (token != null) {
                            saver.prefs.authToken = token
                        }
                    }
                }
                (mapper as FlowCollector<Any?>).emit(result)
            }

            4 -> {
                val result = value as ApiEvent
                val collector = mapper as FlowCollector<Any?>
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> result
                    ApiEvent.Empty -> ApiEvent.Empty
                    is ApiEvent.Success -> {
                        // Resolves the request into an address and caches it in lastAddress before
                        // emitting it, so the cached value is set by the time the collector runs.
                        val resolver = (anotherAnalogDto as AddressViewModel).resolver
                        val address = resolver.resolve(result.value as AddressRequest)
                        (anotherAnalogDto as AddressViewModel).lastAddress = address
                        ApiEvent.Success(address)
                    }
                }
                collector.emit(mapped)
            }

            // Keeps the WithdrawAccount from a Success state on the view model, then forwards the
            // state unchanged, null included.
            5 -> {
                val state = value as UiState?
                if (state is UiState.Success) {
                    (anotherAnalogDto as WithdrawViewModel).account = state.value as WithdrawAccount
                }
                (mapper as FlowCollector<Any?>).emit(state)
            }

            // Builds an AddressRequest from the coordinates and the current language. A missing
            // coordinate becomes 0.0; for example, latitude null and longitude 37.6 give (0.0,
            // 37.6, language).
            6 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult, is ApiEvent.Empty -> result
                    is ApiEvent.Success -> {
                        val coordinates = result.value as CoordinatesResponse
                        val language = (anotherAnalogDto as CoordinatesMapper).languageProvider.current()
                        val latitude = coordinates.latitude ?: 0.0
                        val longitude = coordinates.longitude ?: 0.0
                        ApiEvent.Success(AddressRequest(latitude, longitude, language))
                    }
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            7 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> result
                    is ApiEvent.Empty -> ApiEvent.Empty
                    is ApiEvent.Success -> {
                        // anotherAnalogDto holds the row chosen earlier. The match is by id only,
                        // so a row whose name changed in the new list replaces the old one.
                        val selected = anotherAnalogDto as CountryRow
                        // Ищет выбранную страну в новом списке, иначе оставляет прежнюю
                        val found = (result.value as Iterable<CountryRow>).firstOrNull { it.id == selected.id }
                        // If the new list lacks that id, for example id 5 against ids 1 to 4, the
                        // previously selected row is emitted as the Success value.
                        ApiEvent.Success(found ?: selected)
                    }
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            8 -> {
                val params = value as QueryParams
                val repository = (anotherAnalogDto as OperationsLoader).repository
                val collector = mapper as FlowCollector<Any?>
                // Loads with the given query params and emits whatever load returns, with no
                // ApiEvent wrapping.
                val list = repository.source.load(params)
                collector.emit(list)
            }

            9 -> {
                val params = value as QueryParams
                val repository = (anotherAnalogDto as TransfersLoader).repository
                val collector = mapper as FlowCollector<Any?>
                // Same flow as mode 8 but through the TransfersLoader repository; the loaded
                // result is emitted without wrapping.
                val list = repository.source.load(params)
                collector.emit(list)
            }

            // On Success, passes the list through the converter's mapList; ErrorResult and Empty
            // pass through untouched.
            10 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> result
                    ApiEvent.Empty -> ApiEvent.Empty
                    is ApiEvent.Success -> ApiEvent.Success(
                        (anotherAnalogDto as ListMappingSource).converter.mapList(result.value as List<*>)
                    )
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            // Uses the same converter mapping as mode 10, with the same pass-through of
            // ErrorResult and Empty.
            11 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> result
                    ApiEvent.Empty -> ApiEvent.Empty
                    is ApiEvent.Success -> ApiEvent.Success(
                        (anotherAnalogDto as ListMappingSource).converter.mapList(result.value as List<*>)
                    )
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            12 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> ApiEvent.ErrorResult(result.exception, result.message)
                    is ApiEvent.Success -> {
                        val response = result.value as StatusResponse
                        val repository = anotherAnalogDto as RequestRepository
                        if (response.success) {
                            val code = response.status
                            // A null status and a code missing from byCode both give
                            // UNKNOWN_STATUS; for example, code 42 with no entry gives
                            // UNKNOWN_STATUS, while info still keeps the raw 42.
                            val requestStatus = if (code == null) {
                                RequestStatus.UNKNOWN_STATUS
                            } else {
                                RequestStatus.byCode[code] ?: RequestStatus.UNKNOWN_STATUS
                            }
                            val info = RequestStatusInfo(response.status, response.message, requestStatus)
                            val token = response.token
                            if (token != null) {
                                // The token and its receive time are written together, so both
                                // prefs describe the same response.
                                repository.prefs.requestToken = token
                                repository.prefs.requestTokenTime = System.currentTimeMillis()
                            }
                            ApiEvent.Success(info)
                        } else if (response.message == "Request not found") {
                            ApiEvent.Success(RequestStatusInfo(7, "NOT_CREATED", RequestStatus.NOT_CREATED))
                        } else {
                            ApiEvent.ErrorResult(message = response.message ?: "Unknown error")
                        }
                    }

                    is ApiEvent.Empty -> ApiEvent.Empty
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            13 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> result
                    ApiEvent.Empty -> ApiEvent.Empty
                    is ApiEvent.Success -> {
                        val items = result.value as List<OperationResponse>
                        ApiEvent.Success(items.map { item ->
                            // Сумма приходит строкой вида "<число> <валюта>"
                            val amount = item.amount.split(" ").firstOrNull()?.toDoubleOrNull() ?: 0.0
                            // Both parts come from splitting on single spaces. "150.5 USD" gives
                            // 150.5 and "USD". "150" gives 150.0 with currency "150", and an
                            // unparsable first part gives 0.0.
                            val currency = item.amount.split(" ").lastOrNull() ?: ""
                            // Codes 2 and 4 both map to CANCELED and 3 to DEPOSIT; every other
                            // code, including unknown ones, becomes PENDING.
                            val status = when (item.status) {
                                2 -> OperationStatus.CANCELED
                                3 -> OperationStatus.DEPOSIT
                                4 -> OperationStatus.CANCELED
                                else -> OperationStatus.PENDING
                            }
                            OperationItem(
                                item.id,
                                item.title,
                                item.description,
                                amount,
                                currency,
                                status,
                                item.createdAt
                            )
                        })
                    }
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            14 -> {
                val result = value as ApiEvent?
                val success = result as? ApiEvent.Success
                // Copies profile fields into prefs only on Success, using an empty string or 0L
                // when the profile or a field is missing; the event is forwarded unchanged
                // afterwards.
                if (success != null) {
                    val response = success.value as ProfileResponse
                    val prefs = (anotherAnalogDto as ProfileSaver).prefs
                    prefs.updateLogin(response.profile?.login ?: "")
                    val profileWithId = response.profile
                    prefs.cashierId = if (profileWithId != null) profileWithId.id else 0L
                    prefs.cashierName = response.profile?.name ?: ""
                    val profileWithOffice = response.profile
                    prefs.officeId = if (profileWithOffice != null) profileWithOffice.officeId else 0L
                    prefs.officeAddress = response.profile?.office?.address ?: ""
                }
                (mapper as FlowCollector<Any?>).emit(result)
            }

            15 -> {
                val result = value as ApiEvent
                val errorType: ErrorType
                if (result is ApiEvent.ErrorResult) {
                    // При ошибке сбрасывает сохранённый профиль
                    val prefs = (anotherAnalogDto as ProfileStateMapper).saver.prefs
                    prefs.updateLogin("")
                    prefs.cashierId = 0L
                    prefs.cashierName = ""
                    prefs.officeId = 0L
                    prefs.officeAddress = ""
                    // The code is converted with toInt before the lookup; a null code or one
                    // absent from byCode becomes API.
                    val code = result.code
                    errorType = if (code != null) {
                        ErrorType.byCode[code.toInt()] ?: ErrorType.API
                    } else {
                        ErrorType.API
                    }
                } else {
                    // Any non-error event, whether Success or Empty, is mapped with OK.
                    errorType = ErrorType.OK
                }
                (mapper as FlowCollector<Any?>).emit(result.toUiState(errorType))
            }

            16 -> {
                // Sets the title of the menu item whose id comes from the NavigationTab; the title
                // may be null, and nothing is emitted.
                val title = value as String?
                (mapper as BottomNavigationView).menu.findItem((anotherAnalogDto as NavigationTab).itemId).title = title
            }

            17 -> {
                val result = value as ApiEvent
                val mapped = when (result) {
                    is ApiEvent.ErrorResult -> result
                    is ApiEvent.Empty -> ApiEvent.Empty
                    is ApiEvent.Success -> {
                        val response = result.value as AuthResponse
                        // Counts as success only when the response succeeded and its token is
                        // non-empty. The token is not stored here; only true is emitted.
                        if (response.success && !response.token.isNullOrEmpty()) {
                            ApiEvent.Success(true)
                        } else {
                            ApiEvent.ErrorResult(message = response.message)
                        }
                    }
                }
                (mapper as FlowCollector<Any?>).emit(mapped)
            }

            // Modes 18, 20 to 24 and 26 delegate to private helpers that use the same mapper and
            // anotherAnalogDto.
            18 -> mapNotifications(value)

            19 -> {
                // Drives the OfficeFragment directly. anotherAnalogDto is a View that every state
                // except Loading enables again.
                val state = value as OfficeState
                val fragment = mapper as OfficeFragment
                when (state) {
                    is OfficeStateLoading -> fragment.showProgress()
                    is OfficeStateError -> {
                        fragment.hideProgress()
                        fragment.showError(ApiEvent.ErrorResult(exception = state.exception))
                        (anotherAnalogDto as View).isEnabled = true
                    }

                    is OfficeStateAccounts -> {
                        fragment.hideProgress()
                        val navigator = fragment.navigation as AppNavigator
                        val bundle = Bundle()
                        // Account ids go into the bundle as a long array under "accounts_list",
                        // and the accounts dialog is opened through the fragment's navigator.
                        bundle.putLongArray("accounts_list", state.accounts.toLongArray())
                        navigator.navigate(R.id.accountsDialog, args = bundle)
                        (anotherAnalogDto as View).isEnabled = true
                    }

                    is OfficeStateFinished -> {
                        // onOfficeFinished runs in a new coroutine on the fragment's lifecycle
                        // scope, so the view is enabled again without waiting for it; progress is
                        // not hidden in this branch.
                        fragment.lifecycleScope.launch { fragment.onOfficeFinished() }
                        (anotherAnalogDto as View).isEnabled = true
                    }

                    OfficeStateIdle -> {
                        fragment.hideProgress()
                        (anotherAnalogDto as View).isEnabled = true
                    }
                }
            }

            20 -> saveCountries(value)
            21 -> applyCountry(value)
            22 -> saveSentToken(value)
            23 -> mapStoredText(value)
            24 -> saveCashierSettings(value)

            25 -> {
                // The event may be null, and it is passed to render unchanged along with the
                // target.
                val result = value as ApiEvent?
                val target = anotherAnalogDto as ResultTarget
                val presenter = mapper as ResultPresenter
                // Render runs on the main thread within the collecting coroutine, so it is
                // cancelled together with the collection.
                withContext(Dispatchers.Main) {
                    presenter.render(target, result)
                }
            }

            26 -> saveVerification(value)

            else -> {
                // Every mode not listed above handles the withdraw-code dialog. Its binding must
                // be non-null here; the root views are disabled while loading and enabled again on
                // Error or Success.
                val state = value as UiState
                val dialog = mapper as WithdrawCodeDialog
                when (state) {
                    is UiState.Error -> {
                        (dialog.binding!! as WithdrawCodeBinding).root.enableAll()
                        // showError runs in a new coroutine on the dialog's lifecycle scope, so
                        // emit returns without waiting for it.
                        dialog.lifecycleScope.launch { dialog.showError(state) }
                    }

                    UiState.Loading -> {
                        (dialog.binding!! as WithdrawCodeBinding).root.disableAll()
                    }

                    is UiState.Success -> {
                        // The Success value may be any Number and is widened to Double; for
                        // example, Int 100 becomes 100.0.
                        val amount = (state.value as Number).toDouble()
                        (dialog.binding!! as WithdrawCodeBinding).root.enableAll()
                        val viewModel = dialog.viewModel
                        val code = anotherAnalogDto as String
                        val account = viewModel.getAccount(dialog.arguments)
                        // Both the account and its name must be non-null, or the !! throws before
                        // any navigation happens.
                        val name = account?.name!!
                        // Uses 2 and 0.0 as the first and sixth arguments, the account id as text,
                        // the current user's login and the code held in anotherAnalogDto.
                        val operation = OperationConfirmData(
                            2,
                            amount,
                            name,
                            account.number,
                            account.id.toString(),
                            0.0,
                            viewModel.userProvider.currentUser().login,
                            code
                        )
                        // The confirm data travels under "KEY_OPERATION_CONFIRM" to the operation
                        // confirmation dialog, opened through the dialog's navigator.
                        val bundle = bundleOf("KEY_OPERATION_CONFIRM" to operation)
                        (dialog.navigation as AppNavigator).navigate(R.id.operationConfirmDialog, args = bundle)
                    }
                }
            }
        }
    }
}
