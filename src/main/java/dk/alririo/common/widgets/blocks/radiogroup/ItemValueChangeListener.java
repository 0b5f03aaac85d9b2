package dk.alririo.common.widgets.blocks.radiogroup;

/**
 * Told the new text of the answer at the given position.
 */
public interface ItemValueChangeListener {
    void onValueChanged(int position, String value);
}
