/*
 * Shows customer numbers right-aligned, and a null value as an empty cell.
 */
package ble.customer.gui.support;

import javax.swing.SwingConstants;

public class CustomerNumberCellRenderer extends AbstractCustomerTableCellRenderer<String> {
    
    @Override
    protected void renderView(String value) {
        // Returns before the alignment is set, so an empty cell keeps whatever alignment the
        // component already has.
        if(value == null) {
            setText("");
            return;
        }
        setHorizontalAlignment(SwingConstants.TRAILING);
        setText(value);
    }
}
