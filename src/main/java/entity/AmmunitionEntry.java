/*
 * Holds one stored load as public fields with plain accessors that add no checks, so code may use
 * either. Each value sits beside a float unit field. gunId ties the load to a rifle row:
 * AppDatabase's seedDefaults sets it to the seeded rifle's id, and getAmmunitionsByCurve selects
 * loads by it.
 */
package entity;

import app.model.ListItem;

/** greenDAO entity of table AMMUNITION_ENTRY (AmmunitionEntryDao); columns as in the DAO. */
public class AmmunitionEntry extends ListItem {
    /**
     * Null marks a load not yet stored, as createAmmunition returns it; updateAmmunitions inserts
     * such rows and replaces rows whose id is set.
     */
    public Long id;
    public float bc;
    public String name;
    public float model;
    /**
     * Each value field pairs with the unit field after it; createAmmunition pairs diameter 0.308
     * with 10 and weight 175 with 70.
     */
    public float bulletDiameter;
    public float bulletDiameterUnit;
    public float bulletLength;
    public float bulletLengthUnit;
    public float weight;
    public float weightUnit;
    public float muzzleVelocity;
    public float muzzleVelocityUnit;
    public float vOffset;
    public float hOffset;
    /**
     * createAmmunition, and with it the seeded load, sets it to true.
     */
    public boolean check;
    /**
     * Id of the rifle row this load belongs to; null in a new default load until the caller sets
     * it.
     */
    public Long gunId;
    /** When a copy was made in the list editor; not a column, so not stored. */
    public Long time;

    public AmmunitionEntry() {
    }

    /**
     * Arguments follow the field order, id first; createAmmunition passes null for both id and
     * gunId, leaving the load unstored and unattached.
     */
    public AmmunitionEntry(Long id, float bc, String name, float model, float bulletDiameter, float bulletDiameterUnit, float bulletLength, float bulletLengthUnit, float weight, float weightUnit, float muzzleVelocity, float muzzleVelocityUnit, float vOffset, float hOffset, boolean check, Long gunId) {
        this.id = id;
        this.bc = bc;
        this.name = name;
        this.model = model;
        this.bulletDiameter = bulletDiameter;
        this.bulletDiameterUnit = bulletDiameterUnit;
        this.bulletLength = bulletLength;
        this.bulletLengthUnit = bulletLengthUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.muzzleVelocity = muzzleVelocity;
        this.muzzleVelocityUnit = muzzleVelocityUnit;
        this.vOffset = vOffset;
        this.hOffset = hOffset;
        this.check = check;
        this.gunId = gunId;
    }

    /**
     * The accessors below read and write the public fields directly; boolean check uses the same
     * get form as the others.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getBc() {
        return bc;
    }

    public void setBc(float bc) {
        this.bc = bc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getModel() {
        return model;
    }

    public void setModel(float model) {
        this.model = model;
    }

    public float getBulletDiameter() {
        return bulletDiameter;
    }

    public void setBulletDiameter(float bulletDiameter) {
        this.bulletDiameter = bulletDiameter;
    }

    public float getBulletDiameterUnit() {
        return bulletDiameterUnit;
    }

    public void setBulletDiameterUnit(float bulletDiameterUnit) {
        this.bulletDiameterUnit = bulletDiameterUnit;
    }

    public float getBulletLength() {
        return bulletLength;
    }

    public void setBulletLength(float bulletLength) {
        this.bulletLength = bulletLength;
    }

    public float getBulletLengthUnit() {
        return bulletLengthUnit;
    }

    public void setBulletLengthUnit(float bulletLengthUnit) {
        this.bulletLengthUnit = bulletLengthUnit;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(float weightUnit) {
        this.weightUnit = weightUnit;
    }

    public float getMuzzleVelocity() {
        return muzzleVelocity;
    }

    public void setMuzzleVelocity(float muzzleVelocity) {
        this.muzzleVelocity = muzzleVelocity;
    }

    public float getMuzzleVelocityUnit() {
        return muzzleVelocityUnit;
    }

    public void setMuzzleVelocityUnit(float muzzleVelocityUnit) {
        this.muzzleVelocityUnit = muzzleVelocityUnit;
    }

    public float getVOffset() {
        return vOffset;
    }

    public void setVOffset(float vOffset) {
        this.vOffset = vOffset;
    }

    public float getHOffset() {
        return hOffset;
    }

    public void setHOffset(float hOffset) {
        this.hOffset = hOffset;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Long getGunId() {
        return gunId;
    }

    public void setGunId(Long gunId) {
        this.gunId = gunId;
    }

    @Override
    public AmmunitionEntry clone() throws CloneNotSupportedException {
        return (AmmunitionEntry) super.clone();
    }
}
