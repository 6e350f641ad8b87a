/*
 * Value object holding three strings, compared, hashed and printed field by field; SpeedState
 * keeps the latest one in its lastKnownSpeed LiveData.
 */
package app.speed;

import java.util.Objects;

public final class LastKnownSpeed {

    public final String speed;
    public final String networkTypeNetwork;
    public final String simplifiedSpeed;



    public LastKnownSpeed(String speed, String networkTypeNetwork, String simplifiedSpeed) {
        this.speed = speed;
        this.networkTypeNetwork = networkTypeNetwork;
        this.simplifiedSpeed = simplifiedSpeed;
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also fails for null, so equals(null) returns false; Objects.equals lets two
        // null fields match.
        if (!(obj instanceof LastKnownSpeed)) {
            return false;
        }
        LastKnownSpeed other = (LastKnownSpeed) obj;
        if (!Objects.equals(this.speed, other.speed)) {
            return false;
        }
        if (!Objects.equals(this.networkTypeNetwork, other.networkTypeNetwork)) {
            return false;
        }
        if (!Objects.equals(this.simplifiedSpeed, other.simplifiedSpeed)) {
            return false;
        }
        return true;
    }



    @Override
    public int hashCode() {
        // Equals 31*(31*h(speed) + h(networkTypeNetwork)) + h(simplifiedSpeed); e.g. hashes 1, 2
        // and 3 give 31*33 + 3 = 1026.
        return this.simplifiedSpeed.hashCode() + (this.networkTypeNetwork.hashCode() + this.speed.hashCode() * 31) * 31;
    }



    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints e.g. LastKnownSpeed(speed=5, networkTypeNetwork=x, simplifiedSpeed=y); a null
        // field prints as null.
        builder.append("LastKnownSpeed(speed=");
        builder.append(this.speed);
        builder.append(", networkTypeNetwork=");
        builder.append(this.networkTypeNetwork);
        builder.append(", simplifiedSpeed=");
        builder.append(this.simplifiedSpeed);
        builder.append(")");
        return builder.toString();
    }
}
