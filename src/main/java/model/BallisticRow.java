package model;

/**
 * One row of a computed ballistic table: the 16 values of a libgpl result row, in order. Drops are
 * corrections (positive = bullet below the line of sight, dial up); windage is positive when the
 * bullet drifts right (dial left).
 */
public class BallisticRow {
    /** 0 departure angle above the line of sight (MIL), 1 range (in), 2 time of flight (s). */
    public float elevationMil, distance, flightTime;
    /** 3 drop clicks, 4 drop (in), 5 drop (cm), 6 drop (MIL), 7 drop (MOA). */
    public float dropClicks, dropInches, drop, dropMil, dropMoa;
    /** 8 windage (in), 9 windage (cm), 10 windage (MIL), 11 windage (MOA), 12 windage clicks. */
    public float windageInches, windage, windageMil, windageMoa, windageClicks;
    /** 13 remaining velocity (m/s), 14 energy (ft·lbf), 15 Mach number. */
    public float velocity, energy, mach;

    /**
     * The arguments follow the result-row indices 0 to 15. A swap of two floats compiles silently
     * and mislabels the columns. distance is in inches, so 100 m arrives as about 3937.
     */
    public BallisticRow(float elevationMil, float distance, float flightTime, float dropClicks, float dropInches, float drop, float dropMil, float dropMoa,
                        float windageInches, float windage, float windageMil, float windageMoa, float windageClicks, float velocity, float energy, float mach) {
        this.elevationMil = elevationMil;
        this.distance = distance;
        this.flightTime = flightTime;
        this.dropClicks = dropClicks;
        this.dropInches = dropInches;
        this.drop = drop;
        this.dropMil = dropMil;
        this.dropMoa = dropMoa;
        this.windageInches = windageInches;
        this.windage = windage;
        this.windageMil = windageMil;
        this.windageMoa = windageMoa;
        this.windageClicks = windageClicks;
        this.velocity = velocity;
        this.energy = energy;
        this.mach = mach;
    }
}
