/*
 * Stand-in for the maker's customer entity, which is outside code not to be had: a bean with the
 * members this module calls.
 */
package navet.domain.customer;

public class Customer {

    private Long id;
    private String number = "";
    private String name = "";
    private String emailAddress = "";
    private Integer termsOfPayment = 0;
    private String notes = "";
    private Address deliveryAddress = new Address();
    private Address invoiceAddress = new Address();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Integer getTermsOfPayment() {
        return termsOfPayment;
    }

    public void setTermsOfPayment(Integer termsOfPayment) {
        this.termsOfPayment = termsOfPayment;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public Address getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(Address invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }
}
