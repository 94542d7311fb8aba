/*
 * Answers NetBeans Quick Search queries by matching the typed text against general customer
 * fields: number, name, email, terms of payment and notes. evaluate loads all customers from the
 * session's customer service and keeps each one that matches any field. It offers each kept
 * customer as a result labelled with its name. Choosing a result runs a CustomerActionProcessor
 * that opens the customer list window and, through a SwingWorker, finds and selects that
 * customer's node.
 */
package ble.customer.search;

import ble.base.session.SessionAccessPoint;
import ble.customer.gui.CustomerListTopComponent;
import ble.customer.model.CustomerNode;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import navet.domain.customer.Customer;

import org.netbeans.spi.quicksearch.SearchProvider;
import org.netbeans.spi.quicksearch.SearchRequest;
import org.netbeans.spi.quicksearch.SearchResponse;
import org.openide.nodes.Node;
import org.openide.util.Exceptions;
import org.openide.windows.WindowManager;

/**
 * A QuickSearch SearchProvider for searching customers by general expressions
 * specified by the navigation.
 *
 */
public class CustomerSearchProvider implements SearchProvider {

    @Override
    public void evaluate(SearchRequest request, SearchResponse response) {
        // With no session or customer service, no results are added.
        if (SessionAccessPoint.getSession() == null
                || SessionAccessPoint.getSession().getCustomerService() == null) {
            return;
        }
        List<Customer> customers = SessionAccessPoint
                .getSession().getCustomerService().findAll();

        List<Customer> viableCustomers = new ArrayList<Customer>();

        // Fields are tried in order and the first hit adds the customer, so no customer appears
        // twice in the results.
        for (Customer customer : customers) {
            if (isViableNumber(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableName(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableEmail(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViablePaymentTerm(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableNote(customer, request)) {
                viableCustomers.add(customer);
            }
        }

        for (Customer customer : viableCustomers) {
            CustomerActionProcessor action = new CustomerActionProcessor(customer);
            // A false return from addResult means the response takes no more results, so evaluate
            // stops there.
            if (!response.addResult(action, customer.getName())) {
                return;
            }
        }
    }

    /**
     * The number is compared through its string form, as a plain substring: the text "12" matches
     * the number 3120.
     */
    private boolean isViableNumber(final Customer customer, final SearchRequest request) {
        return customer.getNumber().toString().contains(request.getText());
    }

    private boolean isViableName(final Customer customer, final SearchRequest request) {
        return customer.getName().toLowerCase().contains(request.getText().toLowerCase());
    }

    /**
     * Unlike the name and notes tests, the email test does not fold case: the text "Info" does not
     * match an address that starts with "info".
     */
    private boolean isViableEmail(final Customer customer, final SearchRequest request) {
        return customer.getEmailAddress().contains(request.getText());
    }

    private boolean isViablePaymentTerm(final Customer customer, final SearchRequest request) {
        // Terms of payment are compared through their toString form, case as given.
        return customer.getTermsOfPayment().toString().contains(request.getText());
    }

    private boolean isViableNote(final Customer customer, final SearchRequest request) {
        return customer.getNotes().toLowerCase().contains(request.getText().toLowerCase());
    }

    /**
     * Runnable run when a result is chosen; it keeps the customer and the node found for it, which
     * the background task writes and done() reads.
     */
    private class CustomerActionProcessor implements Runnable {

        private final Customer customer;
        private CustomerNode correctCustomerNode = null;

        public CustomerActionProcessor(final Customer customer) {
            this.customer = customer;
        }

        @Override
        public void run() {
            final CustomerListTopComponent topComponent = (CustomerListTopComponent) WindowManager
                    .getDefault().findTopComponent("CustomerListTopComponent");
            topComponent.open();
            topComponent.requestActive();
            topComponent.transferFocus();

            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                @Override
                protected Void doInBackground() throws Exception {
                    // Sleeps 100 ms before the node scan and 200 ms before setting the explored
                    // context; done() then selects the node on the event dispatch thread.
                    Thread.sleep(100);
                    correctCustomerNode = findCorrectCustomerNode(topComponent);
                    Thread.sleep(200);
                    topComponent.getExplorerManager().setExploredContext(correctCustomerNode);
                    return null;
                }

                @Override
                protected void done() {
                    try {
                        if (correctCustomerNode != null) {
                            topComponent.getExplorerManager().setSelectedNodes(new Node[]{correctCustomerNode});
                        }
                    } catch (PropertyVetoException ex) {
                        Exceptions.printStackTrace(ex);
                    }
                }
            };
            worker.execute();
        }

        /**
         * Matches the root's direct children by customer id; with no match it returns null.
         */
        private CustomerNode findCorrectCustomerNode(final CustomerListTopComponent topComponent) {
            for (Node node : topComponent.getExplorerManager().getRootContext().getChildren().getNodes()) {
                if (node != null && node instanceof CustomerNode) {
                    CustomerNode customerNode = (CustomerNode) node;
                    if (((Customer) customerNode.getDomainObject()).getId().equals(customer.getId())) {
                        return customerNode;
                    }
                }
            }
            return null;
        }
    }
}
