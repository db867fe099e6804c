package app.core

import com.lorrabex.core.data.db.register.ContactDataDao
import com.lorrabex.core.data.db.register.CountriesDao
import com.lorrabex.core.data.db.register.PersonalDataDao

/** The Room tables the registration keeps its steps and the country list in. */
class RegisterLocalDataSource(
    val contactDataDao: ContactDataDao,
    val personalDataDao: PersonalDataDao,
    val countriesDao: CountriesDao,
) {
    /** Forgets both steps, once a player was registered. */
    suspend fun clear() {
        contactDataDao.delete()
        personalDataDao.delete()
    }
}
