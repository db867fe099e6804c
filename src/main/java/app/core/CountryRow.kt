package app.core

import java.io.Serializable

/**
 * One country of the registration list, as the country picker shows it and as it is kept in
 * TABLE_REG_COUNTRIES: the server's id, the name and the dialling code ("+49"). Serializable, as
 * the country picker hands it back in a fragment result bundle.
 */
data class CountryRow(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val phoneCode: String
) : Serializable
