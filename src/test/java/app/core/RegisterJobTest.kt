package app.core

import androidx.room.Room
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.db.AppDatabase
import core.RegisterUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The registration job against the backend replacement, through the register use cases and
 * repository as the DI builds them: the countries come from the server (and are kept in Room), and a
 * player of another country and contact type than RegisterScreenJobTest's arrives in the stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @Test
    fun keepsTheCountriesAndRegistersAnEmailContactedPlayer() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val repository = RegisterDataRepository(SourceTwo(api, handler, BaseUrlProvider()), TokenHolder(0), RegisterRequestMapper(),
            TokenHolder(1), db.contactDataDao(), db.personalDataDao(), db.countriesDao(), prefs)

        @Suppress("UNCHECKED_CAST")
        val countries = (RegisterUseCase(repository, RegisterUseCase.COUNTRIES).execute().toList().last() as ApiEvent.Success<*>).value as List<CountryRow>
        assertEquals(countries.map { it.id }, db.countriesDao().get().map { it.id })
        val kenya = countries.first { it.name == "Kenya" }

        val data = RegisterData(name = "Otto", surname = "Berg", dateBirthday = "01.02.1990", promo = "", countryId = kenya.id,
            email = "otto@example.org", contactType = ContactType.EMAIL, phoneCode = kenya.phoneCode, phone = "1701234567", telegram = null)
        val reply = (RegisterUseCase(repository, RegisterUseCase.REGISTER).execute(data).toList().last() as ApiEvent.Success<*>).value as RegisterResultModelApi
        assertTrue(reply.message, reply.success == true)

        val sent = server.state().registrations.values.last()
        assertEquals("otto@example.org", sent["email"].asString)
        assertEquals(kenya.id, sent["countryId"].asInt)
    }
}
