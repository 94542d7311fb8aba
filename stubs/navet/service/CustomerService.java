/*
 * Stand-in for the maker's customer service, which is outside code not to be had. It reads its
 * customers and customer data with XMLDecoder from the file named by the system property
 * navet.data, and holds none when the property is unset.
 */
package navet.service;

import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import navet.domain.customer.Customer;
import navet.domain.customer.CustomerData;

public class CustomerService {

    private final List<Customer> customers = new ArrayList<Customer>();
    private final List<CustomerData> customerData = new ArrayList<CustomerData>();

    public CustomerService() {
        String file = System.getProperty("navet.data");
        if(file == null) {
            return;
        }
        try(XMLDecoder decoder = new XMLDecoder(new FileInputStream(file))) {
            while(true) {
                Object read = decoder.readObject();
                if(read instanceof Customer) {
                    customers.add((Customer) read);
                } else if(read instanceof CustomerData) {
                    customerData.add((CustomerData) read);
                }
            }
        } catch(ArrayIndexOutOfBoundsException end) {
            // XMLDecoder signals the end of the file this way.
        } catch(IOException ex) {
            throw new IllegalStateException("Kan inte läsa " + file, ex);
        }
    }

    public Customer find(Long id) {
        for(Customer customer : customers) {
            if(customer.getId().equals(id)) {
                return customer;
            }
        }
        return null;
    }

    public List<Customer> findAll() {
        return new ArrayList<Customer>(customers);
    }

    public List<CustomerData> findCustomerData(Customer customer) {
        List<CustomerData> result = new ArrayList<CustomerData>();
        for(CustomerData data : customerData) {
            if(data.getCustomer() == customer) {
                result.add(data);
            }
        }
        return result;
    }
}
