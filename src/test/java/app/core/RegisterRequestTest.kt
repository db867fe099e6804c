/*
 * Builds a Retrofit client with Gson straight on the stub's address, without the app's HTTP
 * factory. It turns players into requests with RegisterRequestMapper and registers one. It then
 * sends the same e-mail in other case for a second player and checks that the stub keeps one
 * registration.
 */
package app.core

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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendServer

/**
 * The registration's refusal of a used e-mail against the backend replacement, through the app's
 * request interface and mapper (RegisterScreenJobTest registers players through the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterRequestTest {

    private lateinit var server: BackendServer
    private lateinit var api: ApiRequestRegister

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The base URL is passed here directly, so no system property is set.
        api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiRequestRegister::class.java)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Each player gets the same padded first name, surname and birthday and an empty promo. The
     * country supplies both its id and its dialling code.
     */
    private fun player(email: String, country: CountryRow, type: ContactType, phone: String?, nickname: String?) =
        RegisterRequestMapper().map(
            RegisterData(
                name = " Anna ", surname = "Berg", dateBirthday = "01.02.1990", promo = "",
                countryId = country.id, email = email, contactType = type,
                phoneCode = country.phoneCode, phone = phone, telegram = nickname,
            )
        )

    @Test
    fun aUsedEmailIsRefused() = runBlocking {
        // The countries come from the stub. first throws if a name is not in the list.
        val countries = api.getCountries().data!!.map { CountryRow(it.id, it.name, it.code) }
        val germany = countries.first { it.name == "Germany" }
        val kenya = countries.first { it.name == "Kenya" }
        val first = api.register(player("anna@example.org", germany, ContactType.WHATSAPP, "170 123 4567", null))
        assertTrue(first.message, first.success)

        // The same address in other case, for another player: refused, and nothing more is kept.
        val again = api.register(player("ANNA@example.org", kenya, ContactType.PHONE, "700123456", null))
        assertFalse(again.success)
        assertEquals("Email already used", again.message)
        // Only the first registration is kept.
        assertEquals(1, server.state().registrations.size)
    }
}
