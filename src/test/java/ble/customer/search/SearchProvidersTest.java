package ble.customer.search;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.netbeans.modules.quicksearch.Accessor;
import org.netbeans.modules.quicksearch.CategoryResult;
import org.netbeans.modules.quicksearch.ProviderModel;
import org.netbeans.modules.quicksearch.ResultsModel;
import org.netbeans.spi.quicksearch.SearchProvider;
import org.netbeans.spi.quicksearch.SearchRequest;

public class SearchProvidersTest {

    /** Runs the provider as the Quick Search box does and gives the displayed result names. */
    private static List<String> search(SearchProvider provider, String text) throws Exception {
        Class.forName(SearchRequest.class.getName(), true, SearchRequest.class.getClassLoader());
        SearchRequest request = Accessor.DEFAULT.createRequest(text, null);
        CategoryResult result = new CategoryResult(new ProviderModel.Category(null, "Kunder", null), false);
        provider.evaluate(request, Accessor.DEFAULT.createResponse(result, request));
        List<String> names = new ArrayList<String>();
        for(ResultsModel.ItemResult item : result.getItems()) {
            names.add(item.getDisplayName().replaceAll("<[^>]*>", ""));
        }
        return names;
    }

    @Test
    public void generalSearchMatchesNumberNameEmailTermsAndNotes() throws Exception {
        CustomerSearchProvider provider = new CustomerSearchProvider();
        assertEquals("[Andersson Bygg AB]", search(provider, "1001").toString());
        assertEquals("[Berglunds Trädgård]", search(provider, "BERG").toString());
        assertEquals("[Berglunds Trädgård]", search(provider, "order@").toString());
        assertEquals("[Berglunds Trädgård]", search(provider, "ring före").toString());
        assertEquals("[Andersson Bygg AB, Dahlins El]", search(provider, "30").toString());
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
}
