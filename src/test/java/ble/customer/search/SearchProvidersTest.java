/*
 * Tests the general and address quick search providers by driving them as the Quick Search box
 * does: the quicksearch module's Accessor builds a request and a response, and the items collected
 * in a CategoryResult are read back. Searches are checked for the customers they match, and a
 * chosen result for the list node it would select.
 */
package ble.customer.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ble.base.session.SessionAccessPoint;
import ble.customer.gui.CustomerListTopComponent;
import ble.customer.gui.CustomerListTopComponentTest;
import ble.customer.lookup.CustomerSearchContexts;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import navet.domain.customer.Customer;

import org.junit.Test;
import org.netbeans.modules.quicksearch.Accessor;
import org.netbeans.modules.quicksearch.CategoryResult;
import org.netbeans.modules.quicksearch.ProviderModel;
import org.netbeans.modules.quicksearch.ResultsModel;
import org.netbeans.spi.quicksearch.SearchProvider;
import org.netbeans.spi.quicksearch.SearchRequest;
import org.openide.nodes.Node;

public class SearchProvidersTest {

    /** Runs the provider as the Quick Search box does and gives its results. */
    private static List<ResultsModel.ItemResult> evaluate(SearchProvider provider, String text) throws Exception {
        // Initializing SearchRequest first runs its static setup before Accessor.DEFAULT is read
        // on the next line.
        Class.forName(SearchRequest.class.getName(), true, SearchRequest.class.getClassLoader());
        SearchRequest request = Accessor.DEFAULT.createRequest(text, null);
        CategoryResult result = new CategoryResult(new ProviderModel.Category(null, "Kunder", null), false);
        // The response collects the provider's items into result, which is read back below.
        provider.evaluate(request, Accessor.DEFAULT.createResponse(result, request));
        return result.getItems();
    }

    /** The displayed result names. */
    private static List<String> search(SearchProvider provider, String text) throws Exception {
        List<String> names = new ArrayList<String>();
        for(ResultsModel.ItemResult item : evaluate(provider, text)) {
            // Display names can carry HTML tags, and the regex removes them, so "<b>ab</b>c"
            // becomes "abc".
            names.add(item.getDisplayName().replaceAll("<[^>]*>", ""));
        }
        return names;
    }

    /** The node that choosing the first result of the search would select in the list. */
    private static Object nodeToSelect(SearchProvider provider, String text, CustomerListTopComponent list) throws Exception {
        Runnable action = evaluate(provider, text).get(0).getAction();
        // findCorrectCustomerNode is declared on the result action's own class and not public, so
        // it is reached with getDeclaredMethod and setAccessible.
        Method find = action.getClass().getDeclaredMethod("findCorrectCustomerNode", CustomerListTopComponent.class);
        find.setAccessible(true);
        return find.invoke(action, list);
    }

    @Test
    public void generalSearchMatchesNumberNameEmailTermsAndNotes() throws Exception {
        CustomerSearchProvider provider = new CustomerSearchProvider();
        assertEquals("[Andersson Bygg AB]", search(provider, "1001").toString());
        // Upper-case text must still match, so matching ignores case.
        assertEquals("[Berglunds Trädgård]", search(provider, "BERG").toString());
        assertEquals("[Berglunds Trädgård]", search(provider, "order@").toString());
        assertEquals("[Berglunds Trädgård]", search(provider, "ring före").toString());
        // One text can match several customers, which are listed in file order.
        assertEquals("[Andersson Bygg AB, Dahlins El]", search(provider, "30").toString());
        // Text that no field holds must give an empty list.
        assertEquals("[]", search(provider, "Malmö").toString());
    }

    @Test
    public void addressSearchMatchesDeliveryAndInvoiceAddressInAnyCase() throws Exception {
        CustomerAddressSearchProvider provider = new CustomerAddressSearchProvider();
        assertEquals("[Andersson Bygg AB]", search(provider, "BOX 45").toString());
        assertEquals("[Berglunds Trädgård]", search(provider, "752 30").toString());
        assertEquals("[Dahlins El]", search(provider, "linköping").toString());
        assertEquals("[]", search(provider, "Malmö").toString());
    }

    @Test
    public void aChosenCustomerOutsideTheNarrowedListSelectsNoOtherCustomer() throws Exception {
        CustomerListTopComponent list = CustomerListTopComponentTest.openList();
        Customer second = SessionAccessPoint.getSession().getCustomerService().find(2L);
        // The list is now narrowed to this one customer.
        CustomerSearchContexts.getInstance().publishCustomerToSelect(second);
        try {
            assertEquals("Berglunds Trädgård", ((Node) nodeToSelect(new CustomerSearchProvider(), "berg", list)).getDisplayName());
            // A customer found by the search but missing from the narrowed list must give null
            // rather than another row's node.
            assertNull(nodeToSelect(new CustomerSearchProvider(), "Andersson", list));
            assertNull(nodeToSelect(new CustomerAddressSearchProvider(), "Linköping", list));
        } finally {
            CustomerSearchContexts.getInstance().clearCustomersSearchContexts(second);
        }
    }
}
