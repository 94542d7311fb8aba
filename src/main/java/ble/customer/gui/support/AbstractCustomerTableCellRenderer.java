/*
 * Base renderer for the customer outline table. It sets each cell's background, font and colour,
 * unwraps the cell value from a DomainNode.Reflection, and passes the plain value to the
 * subclass's renderView, which sets the text. One component serves every cell, so any state a
 * subclass sets stays on it for later cells unless it is set again.
 */
package ble.customer.gui.support;

import ble.support.gui.LAFProperties;
import ble.support.node.DomainNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;

import org.netbeans.swing.outline.DefaultOutlineCellRenderer;

public abstract class AbstractCustomerTableCellRenderer<T> extends DefaultOutlineCellRenderer {

    /**
     * Captured when the renderer is built, so every cell can be reset to this font after another
     * cell changed it.
     */
    private Font normalFont = getFont();
    
    @Override
    public final Component getTableCellRendererComponent(
			JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

        try {
            // selected rows get the light label color, others alternate between white and the row color
            setBackground(isSelected ? LAFProperties.getInstance().getLightLabelColor()
                    : row % 2 == 0 ? Color.WHITE : LAFProperties.getInstance().getAlternatingRowColor());

            // If the value is not a Reflection, this unchecked cast throws, or a null value throws
            // on getValue, and the catch block renders the raw value instead. An exception thrown
            // by renderView itself also reaches the catch, so renderView can run twice for one
            // cell.
            DomainNode.Reflection<T> refValue = (DomainNode.Reflection<T>) value;
            setFont(normalFont);
            setForeground(Color.BLACK);
            renderView(refValue.getValue());
        } catch(Exception ex) {
            try {
                // The (T) cast is erased, so a wrong type surfaces as a ClassCastException inside
                // the subclass's renderView and ends in renderView(null).
                renderView((T) value);
            } catch(ClassCastException ccEx) {
                renderView(null);
            }
        }

        // Swing paints this same component for each cell in turn.
        return this;
    }

    protected abstract void renderView(T value);
}
