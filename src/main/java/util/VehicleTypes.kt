/*
 * Maps the server's vehicle type id to a display title. of scans the entries in declaration order
 * and never returns null.
 */
package util

/**
 * The vehicle types a device can be registered as (the sign-up and add-device type lists); id is
 * the server's vehicle_type_id. Ids 3 and 5 are both trucks.
 */
enum class VehicleTypes(val id: Int, val title: String) {
    BIKE(1, "Bike"),
    CAR(2, "Car"),
    TRUCK(3, "Truck"),
    BUS(4, "Bus"),
    /**
     * TRUCK_5 shares the title Truck, so a list built from titles shows Truck twice.
     */
    TRUCK_5(5, "Truck"),
    LIFTER(6, "Lifter"),
    LOADER(7, "Loader"),
    MARKER(8, "Marker"),
    PERSON(9, "Person"),
    PET(10, "Pet"),
    JCB(11, "Jcb"),
    TANKER(12, "Tanker"),
    TAXI(13, "Taxi"),
    TRACTOR(14, "Tractor");

    /**
     * For example, of(5) returns TRUCK_5, while of(0) and of(99) return BIKE.
     */
    companion object {
        /** The type with this id; an unknown id counts as a bike (type 1), like a missing one. */
        @JvmStatic
        fun of(id: Int): VehicleTypes = entries.firstOrNull { it.id == id } ?: BIKE
    }
}
