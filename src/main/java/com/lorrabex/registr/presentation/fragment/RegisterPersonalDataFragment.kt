/*
 * Drives the registration step where the user enters first name, last name, birth date, promo code
 * and country. Each input gets a ValidationHolder from createFieldControllers. Its callbacks write
 * error text, toggle clear buttons, push valid values into PersonalDataViewModel and recompute
 * whether Continue is enabled. The view model's viewState fills the country row and, when stored
 * personal data exists, any field that is still empty. Navigation events are collected and opened
 * through the injected NavigationHost. fields must be built before validate is called on it, which
 * is why onViewCreated and onStart both build it first.
 */
package com.lorrabex.registr.presentation.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.CharacterFilter
import app.core.FragmentRegisterPersonalDataBinding
import app.core.FragmentRegisterPersonalDataBindingInflater
import app.core.HiltBaseFragment
import app.core.KeyboardState
import app.core.KeyboardVisibilityListener
import app.core.LabeledText
import app.core.NavigationHost
import app.core.PersonalDataInput
import app.core.PersonalDataViewModel
import app.core.RegisterLocalDataSource
import app.core.ValidationHolder
import app.core.Validators
import app.core.configureToolbar
import app.core.open
import app.core.hide
import app.core.show
import com.lorrabex.base.R
import com.lorrabex.core.data.db.register.PersonalDataDBModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterPersonalDataFragment :
    HiltBaseFragment<FragmentRegisterPersonalDataBinding>(
        FragmentRegisterPersonalDataBindingInflater.inflater
    ) {

    /**
     * Injected by Hilt when the fragment attaches, before onViewCreated runs. Every navigation
     * event collected in onViewCreated is opened through it.
     */
    @Inject
    lateinit var navigator: NavigationHost
    /**
     * Holders for the five inputs. It is lateinit, so reading it before createFieldControllers has
     * run throws UninitializedPropertyAccessException. onViewCreated assigns a new list, and each
     * onStart assigns another.
     */
    lateinit var fields: List<ValidationHolder>
    /**
     * The viewState collector started in onStart, kept so that the next onStart can cancel it
     * before starting another.
     */
    private var stateJob: Job? = null

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: PersonalDataViewModel by viewModels()

    // Отображение значения или подсказки в TextView
    private fun bindLabel(label: LabeledText, view: TextView) {
        // Empty text shows the hint in the hint colour, and any other text shows itself in the
        // primary colour. For example, text "" with hint "Country" displays "Country" in
        // text_hint.
        val text = label.text
        view.text = if (text.isEmpty()) label.hint else text
        val color = if (label.text.isEmpty()) R.color.text_hint else R.color.text_primary
        view.setTextColor(requireContext().getColor(color))
    }

    // Заполнение поля ввода значением и подсказкой
    private fun bindInput(label: LabeledText, input: EditText) {
        // Writes the value even when it is empty, so an empty label clears the field. setText also
        // fires the field's text watchers.
        input.setText(label.text)
        input.hint = label.hint
    }

    // Показ или скрытие блока страны
    private fun toggleCountryContainer(visible: Boolean) {
        if (visible) {
            binding.countryContainer.show()
        } else {
            binding.countryContainer.hide()
        }
    }

    // Сохранение введённых данных в локальную базу
    suspend fun saveModel() {
        // Reads the raw field texts without running any validation, so saving does not wait for
        // the checks to pass.
        val firstName = binding.firstNameInput.text.toString()
        val lastName = binding.lastNameInput.text.toString()
        val date = binding.dateInput.text.toString()
        val promo = binding.promoInput.text.toString()
        val personalDataViewModel = viewModel
        val country = personalDataViewModel.selectedCountry
        // The cast throws ClassCastException unless the repository's data source is a
        // RegisterLocalDataSource.
        val dataSource = personalDataViewModel.registerDataRepository.dataSource as RegisterLocalDataSource
        // Each call inserts a new row stamped with the current time in milliseconds. With no
        // country selected, the three country columns are null.
        dataSource.personalDataDao.insert(
            PersonalDataDBModel(
                0,
                firstName,
                lastName,
                date,
                promo,
                country?.id,
                country?.name,
                country?.phoneCode,
                System.currentTimeMillis()
            )
        )
    }

    /**
     * The property viewModel already compiles to a JVM getter named getViewModel, so this function
     * needs another JVM name to avoid a signature clash. Kotlin callers still write
     * getViewModel().
     */
    @JvmName("viewModelOf")
    fun getViewModel(): PersonalDataViewModel {
        return viewModel
    }

    /** Puts a birth date into its field (the field's check, clear button and Continue follow it). */
    fun showBirthDate(date: String) {
        // Setting the text only when it differs keeps an equal date from re-firing the field's
        // text watchers and resetting the cursor.
        if (binding.dateInput.text.toString() != date) binding.dateInput.setText(date)
    }

    // Отправка введённых данных
    suspend fun submitPersonalData(): PersonalDataInput {
        // Sends the current texts as they stand, promo included. The view model's sendPersonalData
        // produces the returned result.
        val firstName = binding.firstNameInput.text.toString()
        val lastName = binding.lastNameInput.text.toString()
        val date = binding.dateInput.text.toString()
        val promo = binding.promoInput.text.toString()
        return viewModel.sendPersonalData(firstName, lastName, date, promo)
    }

    // Обновление состояния кнопки Continue
    private fun updateSubmitEnabled() {
        val firstName = binding.firstNameInput.text.toString()
        val lastName = binding.lastNameInput.text.toString()
        val date = binding.dateInput.text.toString()
        val country = viewModel.selectedCountry
        // && stops at the first failing check. The promo code is not part of this check, so Continue can
        // be enabled with an invalid promo code.
        val isValid = Validators.validateKotlinField(
            firstName,
            PersonalDataInput.INVALIDATE_NAME,
            PersonalDataInput.EMPTY_NAME
        ) == PersonalDataInput.OK &&
                Validators.validateKotlinField(
                    lastName,
                    PersonalDataInput.INVALIDATE_SURNAME,
                    PersonalDataInput.EMPTY_SURNAME
                ) == PersonalDataInput.OK &&
                Validators.validateDate(date) == PersonalDataInput.OK &&
                country != null
        // Example: first name "Ann" with an empty last name. The surname check returns
        // EMPTY_SURNAME rather than OK, so the date and country are never checked and Continue is
        // disabled.
        binding.submitButton.isEnabled = isValid
    }

    // Создание FieldController
    private fun createFieldControllers(): List<ValidationHolder> {
        // The holders are built in this order: first name, last name, promo, country, date. In
        // each one, the validator lambda writes the message for its result code into the error
        // view and returns the code. The next lambda saves the text to the view model only when it
        // is valid, and the one after that sets the clear button. The name fields cap input at 100
        // characters through LengthFilter, and the promo at 10.
        return listOf<ValidationHolder>(
            // Имя
            ValidationHolder(
                binding.firstNameInput,
                binding.firstNameError,
                { updateSubmitEnabled() },
                { name, errorMessage ->
                    Validators.validateKotlinField(
                        name,
                        PersonalDataInput.INVALIDATE_NAME,
                        PersonalDataInput.EMPTY_NAME
                    ).also {
                        errorMessage.text = Validators.getValidationMessage(it)
                    }
                },
                { isValid ->
                    if (isValid) viewModel.saveFirstName(binding.firstNameInput.text.toString())
                },
                { name, isValid ->
                    binding.firstNameClear.isVisible = name.isNotEmpty()
                },
                lifecycleScope,
                clearButton = binding.firstNameClear,
                filters = arrayOf(
                    CharacterFilter(2),
                    InputFilter.LengthFilter(100)
                )
            ),

            // Фамилия
            ValidationHolder(
                binding.lastNameInput,
                binding.lastNameError,
                { updateSubmitEnabled() },
                { name, errorMessage ->
                    Validators.validateKotlinField(
                        name,
                        PersonalDataInput.INVALIDATE_SURNAME,
                        PersonalDataInput.EMPTY_SURNAME
                    ).also {
                        errorMessage.text = Validators.getValidationMessage(it)
                    }
                },
                { isValid ->
                    if (isValid) viewModel.saveLastName(binding.lastNameInput.text.toString())
                },
                { name, isValid ->
                    binding.lastNameClear.isVisible = name.isNotEmpty()
                },
                lifecycleScope,
                clearButton = binding.lastNameClear,
                filters = arrayOf(
                    CharacterFilter(2),
                    InputFilter.LengthFilter(100)
                )
            ),

            // Promo code
            ValidationHolder(
                binding.promoInput,
                binding.promoError,
                { updateSubmitEnabled() },
                { name, errorMessage ->
                    Validators.validateKotlinField(
                        name,
                        PersonalDataInput.INVALIDATE_PROMO,
                        PersonalDataInput.OK
                    ).also {
                        // The promo passes OK where the name fields pass their EMPTY code, so an
                        // empty promo is not reported as an emptiness error. Its clear button also
                        // requires a valid code, while the name fields show theirs for any
                        // non-empty text.
                        errorMessage.text = Validators.getValidationMessage(it)
                    }
                },
                { isValid ->
                    if (isValid) viewModel.savePromo(binding.promoInput.text.toString())
                },
                { name, isValid ->
                    binding.promoClear.isVisible = name.isNotEmpty() && isValid
                },
                lifecycleScope,
                clearButton = binding.promoClear,
                filters = arrayOf(
                    CharacterFilter(1),
                    InputFilter.LengthFilter(10)
                )
            ),

            // Страна
            ValidationHolder(
                binding.countryContainer,
                binding.textCountryException,
                { updateSubmitEnabled() },
                { country, errorMessage -> country.isNotEmpty() },
                { isValid ->
                    if (isValid) viewModel.saveCountry()
                },
                { _, _ -> updateSubmitEnabled() },
                lifecycleScope
            ),

            // Номер телефона
            ValidationHolder(
                binding.dateInput,
                binding.dateError,
                { updateSubmitEnabled() },
                { date, errorMessage ->
                    Validators.validateKotlinField(
                        date,
                        PersonalDataInput.INVALIDATE_DATE,
                        PersonalDataInput.EMPTY_DATE
                    ).also {
                        // The error text here comes from validateKotlinField with the date codes,
                        // whereas Continue uses Validators.validateDate. Unlike the other text
                        // fields, the date holder has no input filters.
                        errorMessage.text = Validators.getValidationMessage(it)
                    }
                },
                { isValid ->
                    if (isValid) viewModel.saveDate(binding.dateInput.text.toString())
                },
                { date, isValid ->
                    binding.dateClear.isVisible = isValid && date.isNotEmpty()
                },
                lifecycleScope,
                clearButton = binding.dateClear
            ),
        )
    }

    // Обновление UI страны
    private fun updateCountryState(@DrawableRes res: Int, hasCountry: Boolean) {
        // Sets the row's background from a drawable resource and shows textCountryException
        // exactly when hasCountry is true.
        binding.countryContainer.background = requireContext().getDrawable(res)
        binding.textCountryException.isVisible = hasCountry
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar is reapplied each time the screen comes back to the
        // foreground.
        configureToolbar(
            showHomeAsUp = true,
            toolbarValue = 30,
            backgroundColorRes = R.color.bg_fragment
        )
        // Rebuilds the holders on each start, replacing the list from onViewCreated. The collector
        // below reads fields afresh on each emission.
        fields = createFieldControllers()

        // Bound to the view, whose binding it reads: the state still changes after the view is gone.
        stateJob?.cancel()
        // The previous collector was cancelled just above, so after a restart only this one writes
        // the views.
        stateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                // The country row shows the chosen name, or its hint, and its check follows it.
                state.labels?.let { bindLabel(it.country, binding.countryText) }
                // The identity comparison picks out the country holder. Its value is set from
                // state and rechecked on each emission, so a country chosen on another screen
                // reaches its validation.
                fields.filter { it.view === binding.countryContainer }.forEach {
                    it.value = state.stateData.country.data
                    it.validate()
                }
                // Runs only when stored personal data exists. Each field is filled from stateData
                // only while it is empty, so text already in a field is kept.
                state.personalDataStored?.let { firstName ->
                    if (binding.firstNameInput.text.isNullOrEmpty()) binding.firstNameInput.setText(state.stateData.firstName.data
                    )
                    if (binding.lastNameInput.text.isNullOrEmpty()) binding.lastNameInput.setText(state.stateData.lastName.data
                    )
                    if (binding.promoInput.text.isNullOrEmpty()) binding.promoInput.setText(state.stateData.promo.data)
                    // The birth date is filled from state only while the field is empty, so a date
                    // already typed survives every later emission.
                    if (binding.dateInput.text.isNullOrEmpty()) {
                        binding.dateInput.setText(state.stateData.dateBirthday.data)
                    }
                }
                // A stored last name fills the field only while it is empty, and is saved again.
                if (state.personalDataStored?.surname != null && binding.lastNameInput.text.isNullOrEmpty()) {
                    binding.lastNameInput.setText(
                        state.personalDataStored?.surname ?: ""
                    )
                    viewModel.saveLastName(binding.lastNameInput.text.toString())
                }
                // The stored promo code likewise.
                if (state.personalDataStored?.promo != null && binding.promoInput.text.isNullOrEmpty()) {
                    binding.promoInput.setText(
                        state.personalDataStored?.promo ?: ""
                    )
                    viewModel.savePromo(binding.promoInput.text.toString())
                }
            }
        }

        // Runs every check once on the current texts, so errors, clear buttons and Continue match
        // the restored content before the first edit.
        fields.forEach { it.validate() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here so that the validate pass at the end of this method has holders to work on.
        fields = createFieldControllers()
        // The app language string is the first text shown in the country row. bindLabel replaces
        // it when the state carries labels.
        val appLanguage = viewModel.getAppLanguageUseCase.execute()
        binding.countryText.text = appLanguage
        // Tied to viewLifecycleOwner, so the listener is dropped when the view is destroyed. Any
        // result under this key is passed whole to onCountrySaved.
        parentFragmentManager.setFragmentResultListener(
            "KEY_COUNTRY_RESULT",
            viewLifecycleOwner
        ) { _, result ->
            viewModel.onCountrySaved(result)
        }

        // Started per view, so navigation events are opened only while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { it.open(navigator) }
        }

        // Отслеживание видимости клавиатуры
        val activity = requireActivity()
        val onKeyboardChanged: (Boolean) -> Unit = { isVisible ->
            viewModel.onKeyboardStateChanged(isVisible)
        }
        // The !! throws NullPointerException if the activity has no content view.
        val content = activity.findViewById<View>(android.R.id.content)!!
        val keyboardState = KeyboardState()
        val keyboardListener = KeyboardVisibilityListener(content, keyboardState, onKeyboardChanged)
        // The content view outlives this fragment's view. The observer below removes the listener
        // when the view lifecycle ends, so it stops calling into this view model.
        content.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                content.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
            }
        })

        // Tapping the row opens country selection. The result comes back through the listener
        // registered above.
        binding.countryContainer.setOnClickListener {
            viewModel.navigateCountry()
        }
        binding.submitButton.setOnClickListener {
            viewModel.navigateVerify2()
        }
        binding.closeButton.setOnClickListener {
            viewModel.navigateBack()
        }
        // System Back leaves registration the way the close button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }
        // Tapping the text calls navigateCountryIfNeed, a different entry point from the row's
        // navigateCountry.
        binding.countryText.setOnClickListener {
            viewModel.navigateCountryIfNeed()
        }

        // An initial check pass, run after all listeners are set.
        fields.forEach { it.validate() }
    }

    companion object {
        /**
         * Delegates to the instance. Because it is suspend, it must run in a coroutine, and the
         * fragment's view must exist because saveModel reads the binding.
         */
        suspend fun saveModel(fragment: RegisterPersonalDataFragment) = fragment.saveModel()
    }
}
