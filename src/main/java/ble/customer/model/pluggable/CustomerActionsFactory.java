package ble.customer.model.pluggable;

import ble.base.model.pluggable.AbstractDomainEntityActionsFactory;

import navet.domain.customer.Customer;

/**
 * Utility class for creating Customer specified NodeActions.
 *
 */
public abstract class CustomerActionsFactory
        extends AbstractDomainEntityActionsFactory<Customer> {
}
