/*
 * Holds one stored row as public fields, each mirrored by a plain getter and setter. Nothing is
 * validated, converted or derived, so a value read back is exactly the value last assigned.
 * Because the fields are public, callers can also bypass the accessors.
 */
package entity;

/** greenDAO entity of table CUMSTOM_TABLE_ENTRY (CumstomTableEntryDao); columns as in the DAO. */
public class CumstomTableEntry {
    public Long id;
    public String name;
    public String createTime;
    /**
     * unit and step are primitives and read as 0 when never set, while id, tableListId and the
     * strings stay null until assigned.
     */
    public int unit;
    public int step;
    public String isHot;
    public Long tableListId;

    public CumstomTableEntry() {
    }

    /**
     * Assigns all seven values in parameter order; the three Strings and two Longs are stored as
     * given, including null.
     */
    public CumstomTableEntry(Long id, String name, String createTime, int unit, int step, String isHot, Long tableListId) {
        this.id = id;
        this.name = name;
        this.createTime = createTime;
        this.unit = unit;
        this.step = step;
        this.isHot = isHot;
        this.tableListId = tableListId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public Long getTableListId() {
        return tableListId;
    }

    public void setTableListId(Long tableListId) {
        this.tableListId = tableListId;
    }

}
