package event;

import java.util.List;

import model.BallisticRow;

/** A computed ballistic table: raw rows and the corrected rows at the same indices. */
public class CalculateEvent {
    /**
     * No constructor sets these, so both stay null until the poster assigns them.
     */
    public List<BallisticRow> rows;
    public List<BallisticRow> correctedRows;
}
