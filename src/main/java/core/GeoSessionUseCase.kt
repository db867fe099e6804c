package core

import app.core.CashierPrefs
import app.core.SourceEight

/**
 * The location check of the session: the cash desk's zone (GpsLatitude, GpsLongitude, Radius) in
 * CashierPrefs and the geo API.
 */
class GeoSessionUseCase(
    val prefs: CashierPrefs,
    val geoApi: SourceEight,
    val preferences: PrefsInteractor,
)
