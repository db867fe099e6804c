/*
 * Immutable value object that records whether a user position lies in a zone. It also keeps both
 * coordinate pairs, the zone radius and a distance change, and provides field-by-field equality,
 * hashing and text output.
 */
package app.core;

public final class UserLocationCheckResult {
    public final boolean isInZone;
    public final double userLat;
    public final double userLon;
    public final double zoneLat;
    public final double zoneLon;
    public final int radius;
    public final double distanceChange;

    public UserLocationCheckResult(boolean isInZone, double userLat, double userLon, double zoneLat, double zoneLon, int radius, double distanceChange) {
        this.isInZone = isInZone;
        this.userLat = userLat;
        this.userLon = userLon;
        this.zoneLat = zoneLat;
        this.zoneLon = zoneLon;
        this.radius = radius;
        this.distanceChange = distanceChange;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN values count as equal while 0.0 and
     * -0.0 do not, which keeps equals consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLocationCheckResult)) {
            return false;
        }
        UserLocationCheckResult other = (UserLocationCheckResult) obj;
        boolean otherIsInZone = other.isInZone;
        if (this.isInZone != otherIsInZone) {
            return false;
        }
        if (Double.compare(this.userLat, other.userLat) != 0) {
            return false;
        }
        if (Double.compare(this.userLon, other.userLon) != 0) {
            return false;
        }
        if (Double.compare(this.zoneLat, other.zoneLat) != 0) {
            return false;
        }
        if (Double.compare(this.zoneLon, other.zoneLon) != 0) {
            return false;
        }
        if (this.radius != other.radius) {
            return false;
        }
        return Double.compare(this.distanceChange, other.distanceChange) == 0;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before adding the next field;
     * isInZone starts the fold with Boolean.hashCode, which is 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.isInZone) * 31;
        int h1 = (Double.hashCode(this.userLat) + h) * 31;
        int h2 = (Double.hashCode(this.userLon) + h1) * 31;
        int h3 = (Double.hashCode(this.zoneLat) + h2) * 31;
        int h4 = (Double.hashCode(this.zoneLon) + h3) * 31;
        int h5 = (Integer.hashCode(this.radius) + h4) * 31;
        return Double.hashCode(this.distanceChange) + h5;
    }

    /**
     * Lists every field as name=value in declaration order inside UserLocationCheckResult(...).
     */
    @Override
    public final String toString() {
        return "UserLocationCheckResult(isInZone=" + this.isInZone + ", userLat=" + this.userLat + ", userLon=" + this.userLon + ", zoneLat=" + this.zoneLat + ", zoneLon=" + this.zoneLon + ", radius=" + this.radius + ", distanceChange=" + this.distanceChange + ")";
    }
}
