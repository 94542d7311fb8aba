/*
 * Checks that a published customer narrows the list window's rows to that customer alone, and that
 * clearing it, or an observer update, restores all three rows.
 */
package ble.customer.lookup;

import static org.junit.Assert.assertEquals;

import ble.base.session.SessionAccessPoint;
import ble.customer.gui.CustomerListTopComponentTest;

import navet.domain.customer.Customer;

import org.junit.Test;
import org.openide.nodes.Children;

public class CustomerSearchContextsTest {

    @Test
    public void publishedCustomersNarrowTheListUntilTheyAreCleared() throws Exception {
        Children rows = CustomerListTopComponentTest.openList().getExplorerManager().getRootContext().getChildren();
        CustomerSearchContexts contexts = CustomerSearchContexts.getInstance();
        Customer second = SessionAccessPoint.getSession().getCustomerService().find(2L);
        assertEquals(3, rows.getNodes(true).length);

        contexts.publishCustomerToSelect(second);
        // Publishing null after a customer must keep the narrowing, since one row is still
        // expected.
        contexts.publishCustomerToSelect(null);
        assertEquals(1, rows.getNodes(true).length);
        assertEquals("Berglunds Trädgård", rows.getNodes(true)[0].getDisplayName());

        contexts.clearCustomersSearchContexts(second);
        assertEquals(3, rows.getNodes(true).length);

        contexts.publishCustomerToSelect(second);
        // This is the Observer callback, and the test expects it to drop the published customer.
        contexts.update(null, null); // the financial year or the logged-in user changes
        assertEquals(3, rows.getNodes(true).length);
    }
}
