package event;

import model.BallisticRow;

/** The table row at a measured distance (first) and its corrected row (second). */
public class MeasurePointPair {
    /**
     * Both stay null until assigned, because there is no constructor.
     */
    public BallisticRow first;
    public BallisticRow second;
}
