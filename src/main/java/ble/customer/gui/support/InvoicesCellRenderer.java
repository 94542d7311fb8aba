/*
 * Treats the cell value as a customer id and shows that customer's latest invoice date, with an
 * HTML tooltip table listing each invoice. On every paint it queries the active session's customer
 * service for the customer and its customer data. If the id is null or the customer has no data,
 * the cell stays empty and has no tooltip.
 */
package ble.customer.gui.support;

import ble.base.session.Session;
import ble.base.session.SessionAccessPoint;

import java.util.Date;
import java.util.List;

import navet.domain.customer.Customer;
import navet.domain.customer.CustomerData;
import navet.domain.order.Invoice;

import se.digitman.util.DateUtilities;

public class InvoicesCellRenderer extends AbstractCustomerTableCellRenderer<Long> {

    @Override
    protected void renderView(Long value) {
        // Clears the text and tooltip left from the previous cell on the shared component before
        // any early exit.
        setText("");
        setToolTipText(null);

        if(value != null) {
            // Starts from an early sentinel date, so the first real invoice date is later and
            // replaces it.
            Date lastBuy = new DateUtilities("1800-01-01").get();
            Session activeSession = SessionAccessPoint.getSessionBroker().getActiveSession();
            Customer customer = activeSession.getCustomerService().find(value);
            List<CustomerData> dataObjects = activeSession.getCustomerService().findCustomerData(customer);

            // Only used to tell whether any invoice exists.
            int numberOfInvoices = 0;

            StringBuilder tooltipSB = new StringBuilder("<html><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" >");
            tooltipSB.append("<tr><th style=\"padding: 0 5px;\">Nummer</th><th style=\"padding: 0 5px;\">Fakturadatum</th><th style=\"padding: 0 5px;\">Förfallodatum</th><th style=\"padding: 0 5px;\">Antal poster</th></tr>");

            for(CustomerData data : dataObjects) {
                numberOfInvoices++;

                Invoice invoice = data.getInvoice();
                // Keeps the maximum: with invoice dates D1 and then a later D2, lastBuy ends as
                // D2, while a tie keeps the date already held.
                if(invoice.getInvoiceDate().after(lastBuy)) {
                    lastBuy = invoice.getInvoiceDate();
                }

                tooltipSB.append("<tr><td style=\"padding: 0 5px; text-align: right;\">");
                tooltipSB.append(invoice.getNumber());
                tooltipSB.append("</td><td style=\"padding: 0 5px; text-align: center;\">");
                // The dates use Date's default string form here, while the cell text uses
                // DateUtilities formatting.
                tooltipSB.append(invoice.getInvoiceDate());
                tooltipSB.append("</td><td style=\"padding: 0 5px; text-align: center;\">");
                tooltipSB.append(invoice.getDueDate());
                tooltipSB.append("</td><td style=\"padding: 0 5px; text-align: right;\">");
                // The last column is the size of the order's article data set.
                tooltipSB.append(Integer.toString(data.getOrder().getArticleDataSet().size()));
                tooltipSB.append("</td></tr>");
            }

            tooltipSB.append("</table></html>");

            // With no data the tooltip HTML built above is thrown away, and the cell stays blank.
            if(numberOfInvoices > 0) {
                setText(new DateUtilities(lastBuy).toString());
                setToolTipText(tooltipSB.toString());
            }
        }
    }
}
