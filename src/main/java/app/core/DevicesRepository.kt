package app.core

import com.google.android.gms.location.FusedLocationProviderClient

/** The device's location services: the fused client that location requests go through. */
class DevicesRepository(val locationProvider: FusedLocationProviderClient)
