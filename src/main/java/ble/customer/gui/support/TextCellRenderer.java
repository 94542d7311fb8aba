/*
 * Shows String values as plain text, and null as an empty cell.
 */
package ble.customer.gui.support;

public class TextCellRenderer extends AbstractCustomerTableCellRenderer<String> {

    @Override
    protected void renderView(String value) {
        if(value == null)
            setText("");
        else
            setText(value);
    }
}
