/*
 * Checks the customer table's cell renderers by calling getTableCellRendererComponent on a bare
 * JTable, without showing anything. The tests cover the invoice column's text and tooltip,
 * alternating and selected row backgrounds, and date-time formatting, including null.
 */
package ble.customer.gui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ble.base.session.SessionAccessPoint;
import ble.support.gui.LAFProperties;
import ble.support.node.DomainNode;

import java.awt.Color;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JTable;

import org.junit.Test;

public class CellRenderersTest {

    private final JTable table = new JTable();

    /**
     * Builds the same property CustomerNode puts in its id column, for the customer with this id
     * in the session's service. The calls below pass column 4, the position of "id" in
     * getPropertyColumns.
     */
    private DomainNode.Reflection<Long> idOf(long id) throws NoSuchMethodException {
        return new DomainNode.Reflection<Long>(SessionAccessPoint.getSession().getCustomerService().find(id), Long.class, "id");
    }

    @Test
    public void latestInvoiceShowsTheLatestDateWithEveryInvoiceInTheTooltip() throws Exception {
        InvoicesCellRenderer renderer = new InvoicesCellRenderer();
        // The renderer gets the property itself rather than the Long id, as the outline passes it.
        renderer.getTableCellRendererComponent(table, idOf(1), false, false, 0, 4);
        assertEquals("2026-11-20", renderer.getText());
        String tooltip = renderer.getToolTipText();
        // The tooltip is an HTML table. This row must hold an invoice number aligned right, two
        // dates centred, and a right-aligned count.
        assertTrue(tooltip, tooltip.contains("<td style=\"padding: 0 5px; text-align: right;\">5001</td>"
                + "<td style=\"padding: 0 5px; text-align: center;\">2026-10-05</td>"
                + "<td style=\"padding: 0 5px; text-align: center;\">2026-11-04</td>"
                + "<td style=\"padding: 0 5px; text-align: right;\">2</td>"));
        // A second invoice number must be listed too, so the tooltip covers more invoices than the
        // single date that is shown.
        assertTrue(tooltip, tooltip.contains(">5007<"));

        // the same component then paints the customer without invoices
        renderer.getTableCellRendererComponent(table, idOf(3), false, false, 1, 4);
        assertEquals("", renderer.getText());
        assertNull(renderer.getToolTipText());
    }

    @Test
    public void rowsAlternateAndTheSelectedRowGetsTheLightLabelColor() throws Exception {
        TextCellRenderer renderer = new TextCellRenderer();
        // Row 0 is white, row 1 gets the alternating colour, and selection takes the light label
        // colour over both.
        assertEquals(Color.WHITE, renderer.getTableCellRendererComponent(table, "a", false, false, 0, 1).getBackground());
        assertEquals(LAFProperties.getInstance().getAlternatingRowColor(),
                renderer.getTableCellRendererComponent(table, "a", false, false, 1, 1).getBackground());
        assertEquals(LAFProperties.getInstance().getLightLabelColor(),
                renderer.getTableCellRendererComponent(table, "a", true, false, 1, 1).getBackground());
        assertEquals("a", renderer.getText());
    }

    @Test
    public void dateTimeShowsDateAndTimeAndNullAsEmpty() {
        DateTimeCellRenderer renderer = new DateTimeCellRenderer();
        // GregorianCalendar months start at 0, hence Calendar.DECEMBER. The expected text shows
        // zero-padded fields, as in 09:05:07.
        renderer.getTableCellRendererComponent(table, new GregorianCalendar(2026, Calendar.DECEMBER, 24, 9, 5, 7).getTime(), false, false, 0, 0);
        assertEquals("2026-12-24 09:05:07", renderer.getText());
        // A null value must leave empty text.
        renderer.getTableCellRendererComponent(table, null, false, false, 0, 0);
        assertEquals("", renderer.getText());
    }
}
