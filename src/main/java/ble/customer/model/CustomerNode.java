/*
 * Node for one customer. Its sheet holds the customer's properties named as the list columns, and
 * its actions are those that every registered CustomerActionsFactory creates for the customer.
 */
package ble.customer.model;

import ble.customer.model.pluggable.CustomerActionsFactory;
import ble.support.node.DomainNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;

import navet.domain.customer.Address;
import navet.domain.customer.Customer;

import org.openide.nodes.Sheet;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;

public class CustomerNode extends DomainNode {

    public CustomerNode(Customer customer) {
        super(customer);
        // The display name is read once, so a later change to the customer's name does not reach
        // the node.
        setDisplayName(customer.getName());
    }

    @Override
    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        Sheet.Set set = Sheet.createPropertiesSet();
        Object customer = getDomainObject();
        try {
            // Each Reflection finds the bean getter, and the setter if present, from the property
            // name, so "number" becomes getNumber and setNumber; a missing getter throws
            // NoSuchMethodException. The names match getPropertyColumns, which is how the list's
            // columns find these properties.
            set.put(new Reflection<String>(customer, String.class, "number"));
            set.put(new Reflection<String>(customer, String.class, "name"));
            set.put(new Reflection<String>(customer, String.class, "emailAddress"));
            set.put(new Reflection<Address>(customer, Address.class, "deliveryAddress"));
            set.put(new Reflection<Long>(customer, Long.class, "id"));
            set.put(new Reflection<Integer>(customer, Integer.class, "termsOfPayment"));
            set.put(new Reflection<String>(customer, String.class, "notes"));
        } catch(NoSuchMethodException ex) {
            // Properties put before the failing one stay in the set, the rest are skipped, and the
            // sheet is still built.
            Exceptions.printStackTrace(ex);
        }
        sheet.put(set);
        return sheet;
    }

    @Override
    public Action[] getActions(boolean context) {
        List<Action> actions = new ArrayList<Action>();
        // Every registered factory adds its actions in lookup order. With none registered the node
        // offers an empty array, and the context flag does not change the result.
        for(CustomerActionsFactory factory : Lookup.getDefault().lookupAll(CustomerActionsFactory.class)) {
            actions.addAll(Arrays.asList(factory.createActions((Customer) getDomainObject())));
        }
        return actions.toArray(new Action[actions.size()]);
    }
}
