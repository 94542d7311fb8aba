/*
 * One working session, giving access to its customer service.
 */
package ble.base.session;

import navet.service.CustomerService;

public class Session {

    private final CustomerService customerService = new CustomerService();

    public CustomerService getCustomerService() {
        return customerService;
    }
}
