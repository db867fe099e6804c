package app.core

/**
 * One country of the registration list, as the country picker shows it and as it is kept in
 * TABLE_REG_COUNTRIES: the server's id, the name and the dialling code ("+49").
 */
data class CountryRow(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val phoneCode: String
)
