/*
 * Stand-in for the maker's order entity, which is outside code not to be had: its order lines.
 */
package navet.domain.order;

import java.util.ArrayList;
import java.util.List;

public class Order {

    private final List<Object> articleDataSet = new ArrayList<Object>();

    public List<Object> getArticleDataSet() {
        return articleDataSet;
    }
}
