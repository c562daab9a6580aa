/*
 * Maps server vehicle type ids to a title and a set of drawables, and a status number to the right
 * drawable of one type. Every id lookup goes through forType, which forIconRes and getVehicleIcon
 * call. Every status lookup goes through iconFor, which resourceFor and getVehicleDashBoardIcon
 * call, so changing those two methods changes all callers. Each entry lists its id, title, plain
 * icon, then its stop, idle, running and inactive icons, in that constructor order. A swapped
 * argument shows the wrong state's icon.
 */
package app.support;

import com.dorbedex.plus.R;

/**
 * The vehicle types the server knows (vehicle_type_id) with their icons: resId is the plain icon,
 * and each type has one icon per state of vehicle_current_status (1 stopped, 2 idle, 3 running;
 * no data, offline and expired share the inactive icon).
 */
public enum VehicleIcons implements app.icons.IconSet {
    BIKE(1, "Bike", R.drawable.ic_bike, R.drawable.ic_bike_stop, R.drawable.ic_bike_idle, R.drawable.ic_bike_running, R.drawable.ic_bike_inactive),
    CAR(2, "Car", R.drawable.ic_car, R.drawable.ic_car_stop, R.drawable.ic_car_idle, R.drawable.ic_car_running, R.drawable.ic_car_inactive),
    TRUCK(3, "Truck", R.drawable.ic_truck, R.drawable.ic_truck_stop, R.drawable.ic_truck_idle, R.drawable.ic_truck_running, R.drawable.ic_truck_inactive),
    BUS(4, "Bus", R.drawable.ic_bus, R.drawable.ic_bus_stop, R.drawable.ic_bus_idle, R.drawable.ic_bus_running, R.drawable.ic_bus_inactive),
    LIFTER(6, "Lifter", R.drawable.ic_lifter, R.drawable.ic_lifter_stop, R.drawable.ic_lifter_idle, R.drawable.ic_lifter_running, R.drawable.ic_lifter_inactive),
    LOADER(7, "Loader", R.drawable.ic_loader, R.drawable.ic_loader_stop, R.drawable.ic_loader_idle, R.drawable.ic_loader_running, R.drawable.ic_loader_inactive),
    MARKER(8, "Marker", R.drawable.ic_marker, R.drawable.ic_marker_stop, R.drawable.ic_marker_idle, R.drawable.ic_marker_running, R.drawable.ic_marker_inactive),
    PERSON(9, "Person", R.drawable.ic_person, R.drawable.ic_person_stop, R.drawable.ic_person_idle, R.drawable.ic_person_running, R.drawable.ic_person_inactive),
    PET(10, "Pet", R.drawable.ic_pet, R.drawable.ic_pet_stop, R.drawable.ic_pet_idle, R.drawable.ic_pet_running, R.drawable.ic_pet_inactive),
    JCB(11, "Jcb", R.drawable.ic_jcb, R.drawable.ic_jcb_stop, R.drawable.ic_jcb_idle, R.drawable.ic_jcb_running, R.drawable.ic_jcb_inactive),
    TANKER(12, "Tanker", R.drawable.ic_tanker, R.drawable.ic_tanker_stop, R.drawable.ic_tanker_idle, R.drawable.ic_tanker_running, R.drawable.ic_tanker_inactive),
    TAXI(13, "Taxi", R.drawable.ic_taxi, R.drawable.ic_taxi_stop, R.drawable.ic_taxi_idle, R.drawable.ic_taxi_running, R.drawable.ic_taxi_inactive),
    TRACTOR(14, "Tractor", R.drawable.ic_tractor, R.drawable.ic_tractor_stop, R.drawable.ic_tractor_idle, R.drawable.ic_tractor_running, R.drawable.ic_tractor_inactive);

    /**
     * The server's vehicle_type_id. Ids are unique here, and 5 has no entry of its own.
     */
    public final int typeId;
    public final String title;
    private final int resId;
    private final int stopIcon;
    private final int idleIcon;
    private final int runningIcon;
    private final int inactiveIcon;

    VehicleIcons(int typeId, String title, int resId, int stopIcon, int idleIcon, int runningIcon, int inactiveIcon) {
        this.typeId = typeId;
        this.title = title;
        this.resId = resId;
        this.stopIcon = stopIcon;
        this.idleIcon = idleIcon;
        this.runningIcon = runningIcon;
        this.inactiveIcon = inactiveIcon;
    }

    /**
     * The type for a vehicle_type_id. Type 5 is a truck as well (the icon picker gives it the
     * truck's icons); an unknown id is shown as a car.
     */
    public static VehicleIcons forType(int typeId) {
        // Checked before the scan because no entry has id 5, so forType(5) gives TRUCK.
        if (typeId == 5) {
            return TRUCK;
        }
        // A linear scan in declaration order over a fresh values() array; the first matching id
        // wins. Example: forType(11) returns JCB, while forType(99) falls through to CAR.
        for (VehicleIcons icons : values()) {
            if (icons.typeId == typeId) {
                return icons;
            }
        }
        return CAR;
    }

    /** The type for the vehicle type a replay is started with (the car marker's icon). */
    public static VehicleIcons forIconRes(int vehicleType) {
        // The argument is looked up as a vehicle_type_id through forType, with the same rules for
        // type 5 and unknown ids.
        return forType(vehicleType);
    }

    /** Same as {@link #forType}. */
    public static VehicleIcons getVehicleIcon(int typeId) {
        return forType(typeId);
    }

    /** Same as {@link #iconFor}: the dashboard icon for a vehicle_current_status. */
    public final int getVehicleDashBoardIcon(int status) {
        return iconFor(status);
    }

    /**
     * The plain icon, the same whatever vehicle_current_status is.
     */
    public final int getResId() {
        return this.resId;
    }

    @Override
    public final int resourceFor(int status) {
        return iconFor(status);
    }

    /** The icon for a vehicle_current_status. */
    public final int iconFor(int status) {
        // Example: CAR.iconFor(3) is ic_car_running, while 0, 4 or any negative status gives
        // ic_car_inactive.
        switch (status) {
            case 1:
                return this.stopIcon;
            case 2:
                return this.idleIcon;
            case 3:
                return this.runningIcon;
            default:
                return this.inactiveIcon;
        }
    }
}
