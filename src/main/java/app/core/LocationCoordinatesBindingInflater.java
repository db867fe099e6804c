package app.core;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to LocationCoordinatesBinding.inflate: inflates frament_location_cordiante_blocked without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
public final class LocationCoordinatesBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LocationCoordinatesBindingInflater FACTORY = new LocationCoordinatesBindingInflater(1, LocationCoordinatesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/core/LocationCoordinatesBinding;", 0);

    public LocationCoordinatesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        return LocationCoordinatesBinding.inflate((LayoutInflater) inflater);
    }
}
