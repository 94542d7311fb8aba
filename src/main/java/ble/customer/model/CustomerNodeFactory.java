/*
 * Creates a CustomerNode for each customer of the active session's customer service.
 */
package ble.customer.model;

import ble.base.session.SessionAccessPoint;

import java.util.List;

import navet.domain.customer.Customer;

import org.openide.nodes.ChildFactory;
import org.openide.nodes.Node;

public class CustomerNodeFactory extends ChildFactory<Customer> {

    @Override
    protected boolean createKeys(List<Customer> toPopulate) {
        // The service is read on each createKeys call, so a refresh picks up the current
        // customers. Returning true marks the key list as complete.
        toPopulate.addAll(SessionAccessPoint.getSession().getCustomerService().findAll());
        return true;
    }

    @Override
    protected Node createNodeForKey(Customer key) {
        return new CustomerNode(key);
    }
}
