package app.core

import androidx.room.Room
import com.lorrabex.core.data.db.AppDatabase
import com.lorrabex.core.data.db.register.CountriesDBModel
import com.lorrabex.registr.data.api.ApiRequestRegister
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The registration's request side against the backend replacement: the country list is fetched
 * and kept in Room, two players are registered with different countries and contact types, and a
 * used e-mail is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterRequestTest {

    private lateinit var server: BackendServer
    private lateinit var db: AppDatabase
    private lateinit var api: ApiRequestRegister

    @Before
    fun start() {
        server = BackendServer.start(0)
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiRequestRegister::class.java)
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    private fun player(email: String, country: CountryRow, type: ContactType, phone: String?, nickname: String?) =
        RegisterRequestMapper().map(
            RegisterData(
                name = " Anna ", surname = "Berg", dateBirthday = "01.02.1990", promo = "",
                countryId = country.id, email = email, contactType = type,
                phoneCode = country.phoneCode, phone = phone, telegram = nickname,
            )
        )

    @Test
    fun registersPlayersWithTheirCountryAndContact() = runBlocking {
        val reply = api.getCountries()
        assertTrue(reply.success)
        val countries = reply.data!!.map { CountryRow(it.id, it.name, it.code) }
        db.countriesDao().insert(countries.map { CountriesDBModel(it.id, it.name, it.phoneCode) })
        val germany = db.countriesDao().get().first { it.name == "Germany" }.let { CountryRow(it.id, it.name, it.phoneCode) }
        val kenya = countries.first { it.name == "Kenya" }

        val first = api.register(player("anna@example.org", germany, ContactType.WHATSAPP, "170 123 4567", null))
        assertTrue(first.message, first.success)
        val second = api.register(player("otto@example.org", kenya, ContactType.TELEGRAM, "712 345678", "@otto_k"))
        assertTrue(second.message, second.success)

        val sent = server.state().registrations.values.toList().takeLast(2)
        assertEquals(listOf(1, 3), sent.map { it["countryId"].asInt })
        assertEquals(listOf(4, 3), sent.map { it["contactBy"].asInt })
        assertEquals("1701234567", sent[0]["phoneNumber"].asString)
        assertEquals("otto_k", sent[1]["nickname"].asString)
        assertEquals("Anna", sent[0]["firstName"].asString)
        assertFalse(sent[0].has("promoCode") && !sent[0]["promoCode"].isJsonNull)

        val again = api.register(player("ANNA@example.org", kenya, ContactType.PHONE, "700123456", null))
        assertFalse(again.success)
        assertEquals("Email already used", again.message)
    }
}
