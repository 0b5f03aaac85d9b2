package dk.alririo.common.widgets.blocks;

/**
 * A themed UI block: applyTheme sets its colours and fonts from the brand theme.
 */
public interface BIBuildingBlock {
    void applyTheme();
}
