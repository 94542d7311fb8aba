/*
 * Stand-in for the maker's invoice entity, which is outside code not to be had.
 */
package navet.domain.order;

import java.util.Date;

public class Invoice {

    private Long number;
    private Date invoiceDate;
    private Date dueDate;

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }
}
