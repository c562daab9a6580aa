package app.ui.account;

/**
 * Injector of VehicleMapFragment: the fragment component implements it, and the fragment casts its component to
 * it when it first attaches. VehicleMapFragment has nothing to inject.
 */
public interface FragmentEntryPoint {
}
