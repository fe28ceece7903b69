/*
 * Holds one row of shooting conditions, each value followed by its unit field, plus gunInfoId
 * naming the current rifle. AppDatabase reads only the first row: notifyCurveChanged writes a
 * rifle id into it, and notifyAmmunitionChanged follows that id to change the rifle's load. Fields
 * are public and the accessors add no checks.
 */
package entity;

/** greenDAO entity of table GPL_ENTRY (GplEntryDao); columns as in the DAO. */
public class AtmosphereParams {
    /**
     * Null until stored; seedDefaults inserts the one default row with a null id.
     */
    public Long id;
    public float altitude;
    public float altitudeUnit;
    public float shotAngle;
    public float shotAngleUnit;
    /**
     * seedDefaults stores pressure 29.92 with pressureUnit 41.
     */
    public float pressure;
    public float pressureUnit;
    public float temperature;
    /**
     * Pairs with temperature as the unit field after it; the seeded row stores 59 with 50.
     */
    public float temperatureUtil;
    public float humidity;
    /**
     * The seeded row sets it false while still storing altitude 0 with unit 11.
     */
    public boolean useAltitude;
    public float windVelocity;
    public float windVelocityUnit;
    /**
     * The seeded row stores 90 with directionUnit 1.
     */
    public float direction;
    public float directionUnit;
    /**
     * Id of a rifle row: seedDefaults sets it to the seeded rifle and notifyCurveChanged replaces
     * it. notifyAmmunitionChanged loads that rifle, so it needs a stored rifle id when that runs.
     */
    public Long gunInfoId;

    public AtmosphereParams() {
    }

    /**
     * Arguments follow field order; seedDefaults passes null for id and the new rifle's id last.
     */
    public AtmosphereParams(Long id, float altitude, float altitudeUnit, float shotAngle, float shotAngleUnit, float pressure, float pressureUnit, float temperature, float temperatureUtil, float humidity, boolean useAltitude, float windVelocity, float windVelocityUnit, float direction, float directionUnit, Long gunInfoId) {
        this.id = id;
        this.altitude = altitude;
        this.altitudeUnit = altitudeUnit;
        this.shotAngle = shotAngle;
        this.shotAngleUnit = shotAngleUnit;
        this.pressure = pressure;
        this.pressureUnit = pressureUnit;
        this.temperature = temperature;
        this.temperatureUtil = temperatureUtil;
        this.humidity = humidity;
        this.useAltitude = useAltitude;
        this.windVelocity = windVelocity;
        this.windVelocityUnit = windVelocityUnit;
        this.direction = direction;
        this.directionUnit = directionUnit;
        this.gunInfoId = gunInfoId;
    }

    /**
     * Accessors read and write the public fields with no checks, so a value set either way is the
     * value stored.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public float getAltitudeUnit() {
        return altitudeUnit;
    }

    public void setAltitudeUnit(float altitudeUnit) {
        this.altitudeUnit = altitudeUnit;
    }

    public float getShotAngle() {
        return shotAngle;
    }

    public void setShotAngle(float shotAngle) {
        this.shotAngle = shotAngle;
    }

    public float getShotAngleUnit() {
        return shotAngleUnit;
    }

    public void setShotAngleUnit(float shotAngleUnit) {
        this.shotAngleUnit = shotAngleUnit;
    }

    public float getPressure() {
        return pressure;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public float getPressureUnit() {
        return pressureUnit;
    }

    public void setPressureUnit(float pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getTemperatureUtil() {
        return temperatureUtil;
    }

    public void setTemperatureUtil(float temperatureUtil) {
        this.temperatureUtil = temperatureUtil;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public boolean getUseAltitude() {
        return useAltitude;
    }

    public void setUseAltitude(boolean useAltitude) {
        this.useAltitude = useAltitude;
    }

    public float getWindVelocity() {
        return windVelocity;
    }

    public void setWindVelocity(float windVelocity) {
        this.windVelocity = windVelocity;
    }

    public float getWindVelocityUnit() {
        return windVelocityUnit;
    }

    public void setWindVelocityUnit(float windVelocityUnit) {
        this.windVelocityUnit = windVelocityUnit;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getDirectionUnit() {
        return directionUnit;
    }

    public void setDirectionUnit(float directionUnit) {
        this.directionUnit = directionUnit;
    }

    public Long getGunInfoId() {
        return gunInfoId;
    }

    public void setGunInfoId(Long gunInfoId) {
        this.gunInfoId = gunInfoId;
    }

}
