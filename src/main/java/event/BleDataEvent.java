package event;

/** Device acknowledged a table chunk (false) or the end of the table (true). */
public class BleDataEvent {
    /**
     * Receivers tell chunk progress from table completion only by this flag.
     */
    public boolean success;

    public BleDataEvent(boolean success) {
        this.success = success;
    }
}
