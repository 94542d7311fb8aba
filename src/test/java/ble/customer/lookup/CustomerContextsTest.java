/*
 * Tests CustomerContexts through a real list window. Selecting rows in turn must leave the last
 * selected customer as the one to edit, even after the selection is cleared, and the saving queue
 * must move, hold and drop customers. The nested provider is registered with @ServiceProvider, so
 * the default lookup finds it as the ContextGlobalProvider.
 */
package ble.customer.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ble.customer.gui.CustomerListTopComponent;
import ble.customer.gui.CustomerListTopComponentTest;

import java.awt.EventQueue;

import navet.domain.customer.Customer;

import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.util.ContextGlobalProvider;
import org.openide.util.Lookup;
import org.openide.util.lookup.ProxyLookup;
import org.openide.util.lookup.ServiceProvider;

public class CustomerContextsTest {

    /** The window system's part: the global context follows the active window's lookup. */
    @ServiceProvider(service = ContextGlobalProvider.class)
    public static class ActiveWindowContext extends ProxyLookup implements ContextGlobalProvider {

        /**
         * This is static so the test can reach the instance that the default lookup creates. It
         * stays null until that instance exists.
         */
        static ActiveWindowContext active;

        public ActiveWindowContext() {
            active = this;
        }

        void activate(CustomerListTopComponent window) {
            // setLookups replaces whatever the proxy showed before, so the global context now
            // shows this window's lookup with its selected nodes.
            setLookups(window.getLookup());
        }

        @Override
        public Lookup createGlobalContext() {
            return this;
        }
    }

    @Test
    public void theLastSelectedCustomerIsToEditAndTheQueuesHoldTheirCustomers() throws Exception {
        CustomerListTopComponent list = CustomerListTopComponentTest.openList();
        CustomerContexts contexts = CustomerContexts.getInstance();
        ActiveWindowContext.active.activate(list);
        Node[] rows = list.getExplorerManager().getRootContext().getChildren().getNodes(true);
        list.getExplorerManager().setSelectedNodes(new Node[] {rows[0]});
        // The second selection replaces the first, and the assertions expect the second row's
        // customer.
        list.getExplorerManager().setSelectedNodes(new Node[] {rows[1]});
        // The empty task waits for the events already queued, so the selection has reached the
        // lookups before they are read.
        EventQueue.invokeAndWait(new Runnable() { // the selection reaches the lookup on the event thread
            public void run() {
            }
        });
        Customer second = rows[1].getLookup().lookup(Customer.class);
        assertSame(second, contexts.getCustomerToEditLookup().lookup(Customer.class));
        // Clearing the selection must not clear the customer to edit.
        list.getExplorerManager().setSelectedNodes(new Node[0]);
        assertSame(second, contexts.getCustomerToEditLookup().lookup(Customer.class));

        contexts.setSaveableCustomer(second);
        // After queueing, the saveable lookup must be empty and the customer must appear in the
        // to-save and changing lookups.
        contexts.queueForSaving();
        assertNull(contexts.getSaveableCustomerLookup().lookup(Customer.class));
        assertSame(second, contexts.getCustomersToSaveLookup().lookup(Customer.class));
        assertEquals(1, contexts.getCustomersChangingLookup().lookupAll(Customer.class).size());
        // A second call must still leave exactly one customer queued.
        contexts.queueForSaving();
        assertEquals(1, contexts.getCustomersToSaveLookup().lookupAll(Customer.class).size());
        // Removing the customer must empty the changing lookup as well.
        contexts.removeCustomerToSave(second);
        assertEquals(0, contexts.getCustomersChangingLookup().lookupAll(Customer.class).size());
    }
}
