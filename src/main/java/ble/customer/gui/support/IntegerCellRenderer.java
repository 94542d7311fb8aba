/*
 * Shows Integer values right-aligned with digit grouping, and null as an empty cell.
 */
package ble.customer.gui.support;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.SwingConstants;

public class IntegerCellRenderer extends AbstractCustomerTableCellRenderer<Integer> {

    /**
     * Groups digits in threes with no decimals, so 1234567 becomes 1,234,567 in an English locale.
     */
    private NumberFormat format = new DecimalFormat("#,###");

    @Override
    protected void renderView(Integer value) {

        // The alignment is set before the null check, so empty cells are right-aligned too.
        setHorizontalAlignment(SwingConstants.TRAILING);
        if(value == null)
            setText("");
        else
            setText(format.format(value.longValue()));
    }
}
