package app.core

import android.location.Location

/** What the location screen tells its view model. */
sealed interface LocationCoordinatesEvent {

    /** A new position of the device. */
    data class UpdateLocation(val location: Location) : LocationCoordinatesEvent
}
