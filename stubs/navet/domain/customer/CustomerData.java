/*
 * Stand-in for the maker's customer data entity, which is outside code not to be had: one invoice
 * of a customer with its order.
 */
package navet.domain.customer;

import navet.domain.order.Invoice;
import navet.domain.order.Order;

public class CustomerData {

    private Customer customer;
    private Invoice invoice;
    private Order order;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
