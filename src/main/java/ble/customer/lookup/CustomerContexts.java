/*
 * Singleton holding the shared customer lookups: one customer ready to be saved, queues of
 * customers to save and to delete, a merged view of both queues, and the customer being edited.
 * The constructor listens to the global action context and publishes each newly selected Customer
 * as the customer to edit. queueForSaving moves the saveable customer into the save queue and
 * clears the saveable slot. Other components observe the returned Lookup objects to react to these
 * changes.
 */
package ble.customer.lookup;

import ble.customer.model.CustomerNodeFactory;

import java.util.Collections;

import navet.domain.customer.Customer;

import org.openide.util.Lookup;
import org.openide.util.LookupEvent;
import org.openide.util.LookupListener;
import org.openide.util.Utilities;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;
import org.openide.util.lookup.ProxyLookup;

public class CustomerContexts {

    /**
     * Created when the class loads, so the global-context listener is registered the first time
     * the class is used.
     */
    private static CustomerContexts INSTANCE = new CustomerContexts();
    
    private InstanceContent saveableCustomerContent = new InstanceContent();
    private Lookup saveableCustomerLookup = new AbstractLookup(saveableCustomerContent);
    
    private InstanceContent customersToSaveContent = new InstanceContent();
    private Lookup customersToSaveLookup = new AbstractLookup(customersToSaveContent);
    private InstanceContent customersToDeleteContent = new InstanceContent();
    private Lookup customersToDeleteLookup = new AbstractLookup(customersToDeleteContent);
    /**
     * Merges the save and delete queues, so one listener here sees additions and removals in
     * either queue.
     */
    private Lookup customersChangingLookup = new ProxyLookup(customersToSaveLookup, customersToDeleteLookup);
    
    private InstanceContent customerToEditContent = new InstanceContent();
    private Lookup customerToEditLookup = new AbstractLookup(customerToEditContent);

    private Lookup.Result<Customer> globalContextResult;

    private CustomerNodeFactory customerNodeFactory = null;

    private CustomerContexts() {
        // Kept in a field because a Lookup.Result that is no longer referenced can be garbage
        // collected and stop firing.
        globalContextResult = Utilities.actionsGlobalContext().lookupResult(Customer.class);
        globalContextResult.addLookupListener(new LookupListener() {

            public void resultChanged(LookupEvent le) {
                // Returns null when the new selection holds no Customer; in that case the customer
                // to edit stays as it was.
                Customer customerToEdit = Utilities.actionsGlobalContext().lookup(Customer.class);
                if(customerToEdit != null) {
                    setCustomerToEdit(customerToEdit);
                }
            }
        });
    }

    public static CustomerContexts getInstance() {
        return INSTANCE;
    }

    public Lookup getSaveableCustomerLookup() {
        return saveableCustomerLookup;
    }

    public void setSaveableCustomer(Customer customer) {
        // set replaces the whole content, so the lookup holds only this one customer.
        saveableCustomerContent.set(Collections.singletonList(customer), null);
    }

    public void clearSaveableCustomerLookup() {
        saveableCustomerContent.set(Collections.EMPTY_LIST, null);
    }
    
    public void queueForSaving() {
        Customer customerToSave = getSaveableCustomerLookup().lookup(Customer.class);
        if(customerToSave != null) {
            // The customer is cleared before it is queued, so it never sits in both lookups.
            clearSaveableCustomerLookup();
            addCustomerToSave(customerToSave);
        }
    }
    
    public Lookup getCustomersToDeleteLookup() {
        return customersToDeleteLookup;
    }

    /**
     * Only a removal method exists for the delete queue in this class; additions to it are made
     * elsewhere.
     */
    public void removeCustomerToDelete(Customer customer) {
        customersToDeleteContent.remove(customer);
    }

    public Lookup getCustomersToSaveLookup() {
        return customersToSaveLookup;
    }

    public void addCustomerToSave(Customer customer) {
        customersToSaveContent.add(customer);
    }

    public void removeCustomerToSave(Customer customer) {
        customersToSaveContent.remove(customer);
    }

    public Lookup getCustomersChangingLookup() {
        return customersChangingLookup;
    }

    public void setCustomerToEdit(Customer customer) {
        // Replaces any earlier customer to edit, so at most one customer is held.
        customerToEditContent.set(Collections.singletonList(customer), null);
    }
    
    public Lookup getCustomerToEditLookup() {
        return customerToEditLookup;
    }

    public void setCustomerNodeFactory(CustomerNodeFactory customerNodeFactory) {
        this.customerNodeFactory = customerNodeFactory;
    }
}
