package app.model;

/** A row of EditableListAdapter's lists (rifles and loads); rows are copied to make new ones. */
public abstract class ListItem implements Cloneable {
    @Override
    public ListItem clone() throws CloneNotSupportedException {
        // The copy is shallow: mutable fields of a subclass are shared with the clone.
        return (ListItem) super.clone();
    }
}
