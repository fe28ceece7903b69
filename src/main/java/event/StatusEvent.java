package event;

/** A rangefinder reading (distance m, angle deg), or exceeded when out of range. */
public class StatusEvent {
    public float distance;
    public float angle;
    /**
     * When true, distance and angle are not a usable reading.
     */
    public boolean exceeded;

    public StatusEvent(float distance, float angle, boolean exceeded) {
        this.distance = distance;
        this.angle = angle;
        this.exceeded = exceeded;
    }
}
