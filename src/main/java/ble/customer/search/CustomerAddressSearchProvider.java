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
 * A QuickSearch SearchProvider for searching customers by address using the
 * expression specified by the navigation.
 *
 */
public class CustomerAddressSearchProvider implements SearchProvider {

    @Override
    public void evaluate(SearchRequest request, SearchResponse response) {
        // Without a session or a customer service there is nothing to search, so the response gets
        // no results at all.
        if (SessionAccessPoint.getSession() == null
                || SessionAccessPoint.getSession().getCustomerService() == null) {
            return;
        }
        List<Customer> customers = SessionAccessPoint
                .getSession().getCustomerService().findAll();

        List<Customer> viableCustomers = new ArrayList<Customer>();

        // The else-if chain stops at the first matching field, so each customer lands in the list
        // at most once even when several address fields match.
        for (Customer customer : customers) {
            if (isViableAddressLine1(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableAddressLine2(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableAddressLine3(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableZip(customer, request)) {
                viableCustomers.add(customer);
            } else if (isViableCity(customer, request)) {
                viableCustomers.add(customer);
            }
        }

        // Results are labelled with the customer name; once addResult returns false the response
        // accepts no more results, so the remaining matches are dropped.
        for (Customer customer : viableCustomers) {
            CustomerActionProcessor action = new CustomerActionProcessor(customer);
            if (!response.addResult(action, customer.getName())) {
                return;
            }
        }
    }

    /**
     * Both sides are lower-cased, making the match case-insensitive: the text "MAIN" matches a
     * line "12 main st". The delivery address is tested first and the invoice address only when it
     * misses.
     */
    private boolean isViableAddressLine1(final Customer customer, final SearchRequest request) {
        return customer.getDeliveryAddress().getLine1().toLowerCase().contains(
                request.getText().toLowerCase()) || customer.getInvoiceAddress().getLine1().toLowerCase().contains(
                        request.getText().toLowerCase());
    }

    private boolean isViableAddressLine2(final Customer customer, final SearchRequest request) {
        return customer.getDeliveryAddress().getLine2().toLowerCase().contains(
                request.getText().toLowerCase()) || customer.getInvoiceAddress().getLine2().toLowerCase().contains(
                        request.getText().toLowerCase());
    }

    private boolean isViableAddressLine3(final Customer customer, final SearchRequest request) {
        return customer.getDeliveryAddress().getLine3().toLowerCase().contains(
                request.getText().toLowerCase()) || customer.getInvoiceAddress().getLine3().toLowerCase().contains(
                        request.getText().toLowerCase());
    }

    private boolean isViableZip(final Customer customer, final SearchRequest request) {
        return customer.getDeliveryAddress().getZip().toLowerCase().contains(
                request.getText().toLowerCase()) || customer.getInvoiceAddress().getZip().toLowerCase().contains(
                        request.getText().toLowerCase());
    }

    /**
     * City is the last field evaluate tries for a customer, after the three address lines and the
     * zip.
     */
    private boolean isViableCity(final Customer customer, final SearchRequest request) {
        return customer.getDeliveryAddress().getCity().toLowerCase().contains(
                request.getText().toLowerCase()) || customer.getInvoiceAddress().getCity().toLowerCase().contains(
                        request.getText().toLowerCase());
    }

    /**
     * Runnable handed to the Quick Search response; it keeps the chosen customer and, once run,
     * the node found for it, so that done() can select that node.
     */
    private class CustomerActionProcessor implements Runnable {

        private final Customer customer;
        /**
         * Written by the background task and read in done(); while it stays null, done() selects
         * nothing.
         */
        private CustomerNode correctCustomerNode = null;

        public CustomerActionProcessor(final Customer customer) {
            this.customer = customer;
        }

        @Override
        public void run() {
            // The list window is looked up by its registered id and opened and activated before
            // the node search starts.
            final CustomerListTopComponent topComponent = (CustomerListTopComponent) WindowManager
                    .getDefault().findTopComponent("CustomerListTopComponent");
            topComponent.open();
            topComponent.requestActive();
            topComponent.transferFocus();

            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                @Override
                protected Void doInBackground() throws Exception {
                    // Waits 100 ms before scanning the list's nodes and another 200 ms before
                    // making the found node the explored context.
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
         * Scans the root's direct children for a CustomerNode whose domain customer has the same
         * id. With no match it returns null, so no node is selected.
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
