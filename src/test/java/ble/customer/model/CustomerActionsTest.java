/*
 * Checks that a row's actions come from the CustomerActionsFactory instances in the default
 * lookup, using a factory registered here with @ServiceProvider that creates one named action per
 * customer.
 */
package ble.customer.model;

import static org.junit.Assert.assertEquals;

import ble.customer.gui.CustomerListTopComponentTest;
import ble.customer.model.pluggable.CustomerActionsFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import navet.domain.customer.Customer;

import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.util.lookup.ServiceProvider;

public class CustomerActionsTest {

    /** Registered as another module would register its factory. */
    @ServiceProvider(service = CustomerActionsFactory.class)
    public static class CallCustomerActionsFactory extends CustomerActionsFactory {

        @Override
        public Action[] createActions(Customer customer) {
            // The name is built from the customer passed in, which shows that each row's factory
            // call gets that row's own customer. The action does nothing, because only its name is
            // read.
            return new Action[] {new AbstractAction("Ring " + customer.getName()) {

                @Override
                public void actionPerformed(ActionEvent e) {
                }
            }};
        }
    }

    @Test
    public void eachRowOffersTheRegisteredActionsForItsCustomer() throws Exception {
        Node[] rows = CustomerListTopComponentTest.openList().getExplorerManager().getRootContext().getChildren().getNodes(true);
        // One action is expected because this test's factory is the only one the lookup finds.
        Action[] actions = rows[2].getActions(true);
        assertEquals(1, actions.length);
        assertEquals("Ring Dahlins El", actions[0].getValue(Action.NAME));
    }
}
