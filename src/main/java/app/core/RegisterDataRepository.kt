/*
 * Keeps the registration steps in Room and sends countries and registration requests through api.
 * Contact and personal data are written with id 0 and read back into state models. Each falls back
 * to an empty model when its DAO returns no row. cacheCountries fills the country cache and stamps
 * a save time in the cashier store. getCountriesCached compares that stamp with the clock to
 * choose between the cache and a fresh api call.
 */
package app.core

import com.lorrabex.core.data.db.register.ContactDataDBModel
import com.lorrabex.core.data.db.register.ContactDataDao
import com.lorrabex.core.data.db.register.CountriesDBModel
import com.lorrabex.core.data.db.register.CountriesDao
import com.lorrabex.core.data.db.register.PersonalDataDBModel
import com.lorrabex.core.data.db.register.PersonalDataDao
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.flowOf

class RegisterDataRepository(
    val api: SourceTwo,
    val contactPref: TokenHolder,
    val personalPref: RegisterRequestMapper,
    val countriesPref: TokenHolder,
    val contactDataDao: ContactDataDao,
    val personalDataDao: PersonalDataDao,
    val countriesDao: CountriesDao,
    val dataPref: CashierPrefs
) {

    suspend fun cacheCountries(countries: ArrayList<CountriesDBModel>) {
        // The save time is stamped only after insert returns, so a failed insert leaves the
        // previous stamp.
        return countriesDao.insert(countries).run {
            dataPref.countriesSaveTime = System.currentTimeMillis()
        }
    }

    suspend fun getContact(): ContactDataState {
        val contactRow = contactDataDao.get()
            ?: return ContactDataState()
        return ContactDataState(
            contactType =
            try {
                // An unknown stored type name makes valueOf throw; it is caught so the contact
                // still loads, with a null type.
                contactRow.contactType?.let { ContactType.valueOf(it) }
            } catch (e: Throwable) {
                null
            },
            phoneCode = contactRow.contactPhoneCode,
            phone = contactRow.contactPhone,
            telegram = contactRow.contactTelegram,
            email = contactRow.contactEmail,
            usedEmail = contactRow.usedEmail.orEmpty(),
        )
    }

    /** The kept contact as the contact step's whole state. */
    suspend fun getState(): ContactState = ContactState(contact = getContact())

    // Cached countries are reused for one minute after they were stored.
    suspend fun getCountriesCached(): Any {
        val cachedCountries = countriesDao.get()
        // With no stamp, 0 makes the age huge, so the list is refetched.
        val dateToUpdate = dataPref.countriesSaveTime ?: 0L

        // For example, a stamp 30 s old with a non-empty cache serves the cache, while one 61 s
        // old refetches; an empty or null cache refetches regardless of age.
        return if (System.currentTimeMillis() - dateToUpdate > 60 * 1_000 ||
            cachedCountries.isNullOrEmpty()
        ) {
            getCountries()
        } else {
            // Only id, name and phone code are carried over from each cached row.
            flowOf(Success(cachedCountries.map {
                CountryRow(
                    id = it.id,
                    name = it.name,
                    phoneCode = it.phoneCode
                )
            }))
        }
    }

    suspend fun getCountries() = api.getCountries()

    suspend fun getPersonalData(): PersonalDataModel {
        // With no row, every field is null and the save time is 0.
        val dbModel = personalDataDao.get()
            ?: return PersonalDataModel(
                null,
                null,
                null,
                null,
                null,
                0
            )

        // PersonalDataModel is a Java class, so its arguments go by position: name, surname,
        // birth date, country, promo code, save time.
        return PersonalDataModel(
            dbModel.name,
            dbModel.surname,
            dbModel.dateBirthday,
            run {
                val id = dbModel.countryId
                val name = dbModel.countryName
                val code = dbModel.phoneCode

                // The country is rebuilt only when all three columns are present; any null drops
                // it.
                if (id != null && name != null && code != null) {
                    CountryRow(
                        id = id,
                        name = name,
                        phoneCode = code
                    )
                } else null
            },
            dbModel.promo,
            dbModel.saveTime
        )
    }

    suspend fun savePersonalData(personalData: PersonalDataModel) {
        val country = personalData.country

        // Each save stamps the current time, not the save time carried in personalData.
        personalDataDao.insert(
            PersonalDataDBModel(
                id = 0,
                name = personalData.name,
                surname = personalData.surname,
                dateBirthday = personalData.dateBirthday,
                promo = personalData.promo,
                countryId = country?.id,
                countryName = country?.name,
                phoneCode = country?.phoneCode,
                saveTime = System.currentTimeMillis()
            )
        )
    }

    suspend fun sendRegisterData(data: RegisterData): Any {
        // The registration data is mapped by personalPref before it is sent.
        return api.sendRegisterData(personalPref.map(data))
    }

    /** The Room side of the registration, for callers that write a step directly. */
    val dataSource: RegisterLocalDataSource
        get() = RegisterLocalDataSource(contactDataDao, personalDataDao, countriesDao)

    /** Keeps the contact step; a missing type is stored as null. */
    suspend fun insertContact(state: ContactDataState) {
        // The contact type is stored by enum name, the form that getContact parses back with
        // valueOf.
        contactDataDao.insert(
            ContactDataDBModel(
                id = 0,
                contactType = state.contactType?.name,
                contactPhoneCode = state.phoneCode,
                contactPhone = state.phone,
                contactTelegram = state.telegram,
                contactEmail = state.email,
                usedEmail = state.usedEmail
            )
        )
    }

    /** Keeps the contact of the step's whole state. */
    suspend fun insertContact(state: ContactState) = insertContact(state.contact)
}

/** When the country list was last stored (ms), kept in the cashier's store beside its settings. */
var CashierPrefs.countriesSaveTime: Long?
    get() = dataStoreEngine.read(dataStore, longPreferencesKey("KEY_COUNTRIES_SAVE_TIME"))
    set(value) = dataStoreEngine.write(dataStore, longPreferencesKey("KEY_COUNTRIES_SAVE_TIME"), value)
