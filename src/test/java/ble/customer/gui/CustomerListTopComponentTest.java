/*
 * Tests the customer window against the sample data file: the root's children, then the outline
 * view's rows, column headers and cell values. Other test classes also use openList to build a
 * fresh window.
 */
package ble.customer.gui;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;

import org.junit.Test;
import org.netbeans.swing.outline.Outline;
import org.openide.explorer.view.OutlineView;
import org.openide.nodes.Node;

public class CustomerListTopComponentTest {

    /** Builds the window on the event thread, as the window system does. */
    public static CustomerListTopComponent openList() throws Exception {
        // A one-element array lets the anonymous Runnable hand the window back. invokeAndWait
        // blocks until the constructor has run, so list[0] is set when it is read.
        final CustomerListTopComponent[] list = new CustomerListTopComponent[1];
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                list[0] = new CustomerListTopComponent();
            }
        });
        return list[0];
    }

    @Test
    public void listsEveryCustomerOfTheSampleFileInTheColumns() throws Exception {
        CustomerListTopComponent list = openList();
        // With true, getNodes waits until the child factory has computed its keys, so the count
        // covers every customer in the file.
        Node[] rows = list.getExplorerManager().getRootContext().getChildren().getNodes(true);
        assertEquals(3, rows.length);
        assertEquals("Berglunds Trädgård", rows[1].getDisplayName());

        OutlineView view = (OutlineView) list.getComponent(0);
        view.addNotify(); // as when the window is shown: the view takes the window's explorer manager
        // The empty task returns only after the events queued before it have run, so the view has
        // taken its nodes when the rows are counted.
        EventQueue.invokeAndWait(new Runnable() { // and its nodes on the event thread
            public void run() {
            }
        });
        Outline outline = view.getOutline();
        assertEquals(3, outline.getRowCount());
        String[] headers = {"Nummer", "Namn", "E-post", "Leveransadress", "Senaste faktura", "Betalningsvillkor", "Anteckningar"};
        assertEquals(headers.length, outline.getColumnCount());
        for(int column = 0; column < headers.length; column++) {
            assertEquals(headers[column], outline.getColumnName(column));
        }
        // Outline cells hold the Node.Property rather than its value, and getValue calls through
        // to the customer's getter.
        Node.Property<?> number = (Node.Property<?>) outline.getValueAt(1, 0);
        assertEquals("1002", number.getValue());
        assertEquals("Ängsvägen 3, 752 30 Uppsala", ((Node.Property<?>) outline.getValueAt(1, 3)).getValue().toString());
    }
}
