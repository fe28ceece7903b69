package event;

/** Bluetooth adapter on/off, posted by the state receiver. */
public class BleStateEvent {
    /**
     * false when the adapter was switched off; true when it is on.
     */
    public boolean available;

    public BleStateEvent(boolean available) {
        this.available = available;
    }
}
