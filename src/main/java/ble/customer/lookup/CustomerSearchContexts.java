/*
 * Singleton lookup where customers to select are published and later withdrawn. Building the
 * instance registers it as an observer of financial-year changes and of the licence session's user
 * service. The session broker and licence session must therefore be available when this class
 * first loads.
 */
package ble.customer.lookup;

import ble.base.session.SessionAccessPoint;

import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

import navet.domain.customer.Customer;

import org.openide.util.Lookup;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;

public class CustomerSearchContexts implements Observer {

    /**
     * Created eagerly when the class loads, which triggers the observer registration in the
     * constructor.
     */
    private static final CustomerSearchContexts INSTANCE = new CustomerSearchContexts();

    private final InstanceContent customerSearchFilteringContent = new InstanceContent();
    private final Lookup customerSearchFilteringLookup = new AbstractLookup(customerSearchFilteringContent);

    private CustomerSearchContexts() {
        SessionAccessPoint.getSessionBroker().addFinancialYearObserver(this);
        SessionAccessPoint.getLicenceSession().getUserService().addObserver(this);
    }

    public static CustomerSearchContexts getInstance() {
        return INSTANCE;
    }

    public Lookup getCustomerSearchLookup() {
        return customerSearchFilteringLookup;
    }

    public void publishCustomerToSelect(Customer customer) {
        // Null is ignored, so the lookup never receives a null entry.
        if(customer != null) {
            // add does not replace entries, so several customers can build up until each is
            // removed with clearCustomersSearchContexts, or all are when update is told of a new
            // financial year or user.
            customerSearchFilteringContent.add(customer);
        }
    }

    public void clearCustomersSearchContexts(Customer customer) {
        customerSearchFilteringContent.remove(customer);
    }

    @Override
    public void update(Observable o, Object arg) {
        customerSearchFilteringContent.set(Collections.<Customer>emptyList(), null);
    }
}
