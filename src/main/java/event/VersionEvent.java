package event;

/** Device firmware version text, or the battery level (version null) from frame AE A7 08. */
public class VersionEvent {
    public String version;
    /**
     * -1 means no battery level; the constructor never sets it, so the poster assigns it.
     */
    public int battery = -1;

    public VersionEvent(String version) {
        this.version = version;
    }
}
