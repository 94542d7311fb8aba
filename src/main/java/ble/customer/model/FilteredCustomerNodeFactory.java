/*
 * Customer nodes narrowed to the customers published in CustomerSearchContexts while any are
 * published, and all customers otherwise. Each change of the published customers refreshes the
 * nodes. getPropertyColumns names the list's columns as property name and header pairs.
 */
package ble.customer.model;

import ble.customer.lookup.CustomerSearchContexts;

import java.util.List;

import navet.domain.customer.Customer;

import org.openide.util.Lookup;
import org.openide.util.LookupEvent;
import org.openide.util.LookupListener;

public class FilteredCustomerNodeFactory extends CustomerNodeFactory implements LookupListener {

    /**
     * Kept in a field because a Lookup.Result that is no longer referenced stops firing.
     */
    private final Lookup.Result<Customer> customersToSelect = CustomerSearchContexts.getInstance()
            .getCustomerSearchLookup().lookupResult(Customer.class);

    public FilteredCustomerNodeFactory() {
        customersToSelect.addLookupListener(this);
    }

    public static String[] getPropertyColumns() {
        return new String[] {
            "number", "Nummer",
            "name", "Namn",
            "emailAddress", "E-post",
            "deliveryAddress", "Leveransadress",
            "id", "Senaste faktura",
            "termsOfPayment", "Betalningsvillkor",
            "notes", "Anteckningar"
        };
    }

    @Override
    protected boolean createKeys(List<Customer> toPopulate) {
        if(customersToSelect.allInstances().isEmpty()) {
            return super.createKeys(toPopulate);
        }
        toPopulate.addAll(customersToSelect.allInstances());
        return true;
    }

    @Override
    public void resultChanged(LookupEvent ev) {
        refresh(false);
    }
}
