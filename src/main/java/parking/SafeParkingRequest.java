/*
 * Request body with one int that Gson writes under the key safe_parking; equality and hashing use
 * only that value.
 */
package parking;

public final class SafeParkingRequest {

    @com.google.gson.annotations.SerializedName("safe_parking")
    public final int safeParking;

    public SafeParkingRequest(int safeParking) {
        this.safeParking = safeParking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        return obj instanceof SafeParkingRequest && safeParking == ((SafeParkingRequest) obj).safeParking;
    }

    @Override
    public final int hashCode() {
        // The value itself serves as the hash, which matches equals.
        return safeParking;
    }

    @Override
    public final String toString() {
        return "SafeParkingRequest(safe_parking=" + safeParking + ')';
    }
}
