/*
 * Holds one stored line of values as public fields with direct getters and setters, keyed by id
 * and carrying a tableId value; no method computes, checks or converts anything. The four drop
 * values are Strings while distance is a float.
 */
package entity;

/** greenDAO entity of table CUMSTOM_TABLE_LIST_ENTRY (CumstomTableListEntryDao); columns as in the DAO. */
public class CumstomTableListEntry {
    public Long id;
    public float distance;
    /**
     * Drop values stay as text, so any arithmetic on them needs parsing and must cope with null or
     * non-numeric strings.
     */
    public String dropMRAD;
    public String dropCm;
    public String hotDropMRAD;
    public String hotDropCm;
    public Long tableId;
    /**
     * isEdit and isHotEdit start false; their getters use the get prefix rather than is, so
     * bean-style tools see getIsEdit and getIsHotEdit.
     */
    public boolean isEdit;
    public boolean isHotEdit;

    public CumstomTableListEntry() {
    }

    /**
     * Assigns every field in parameter order; the four String parameters sit next to each other,
     * so swapping two of them compiles without warning.
     */
    public CumstomTableListEntry(Long id, float distance, String dropMRAD, String dropCm, String hotDropMRAD, String hotDropCm, Long tableId, boolean isEdit, boolean isHotEdit) {
        this.id = id;
        this.distance = distance;
        this.dropMRAD = dropMRAD;
        this.dropCm = dropCm;
        this.hotDropMRAD = hotDropMRAD;
        this.hotDropCm = hotDropCm;
        this.tableId = tableId;
        this.isEdit = isEdit;
        this.isHotEdit = isHotEdit;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getDropMRAD() {
        return dropMRAD;
    }

    public void setDropMRAD(String dropMRAD) {
        this.dropMRAD = dropMRAD;
    }

    public String getDropCm() {
        return dropCm;
    }

    public void setDropCm(String dropCm) {
        this.dropCm = dropCm;
    }

    public String getHotDropMRAD() {
        return hotDropMRAD;
    }

    public void setHotDropMRAD(String hotDropMRAD) {
        this.hotDropMRAD = hotDropMRAD;
    }

    public String getHotDropCm() {
        return hotDropCm;
    }

    public void setHotDropCm(String hotDropCm) {
        this.hotDropCm = hotDropCm;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean getIsHotEdit() {
        return isHotEdit;
    }

    public void setIsHotEdit(boolean isHotEdit) {
        this.isHotEdit = isHotEdit;
    }

}
