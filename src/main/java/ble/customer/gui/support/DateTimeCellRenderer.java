/*
 * Shows Date values as year-month-day hour:minute:second text, and null as an empty cell.
 */
package ble.customer.gui.support;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeCellRenderer extends AbstractCustomerTableCellRenderer<Date> {

    /**
     * SimpleDateFormat is not thread-safe, so this instance should be used from one thread only.
     */
    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void renderView(Date value) {
        if(value == null)
            setText("");
        else
            setText(format.format(value));
    }
}
