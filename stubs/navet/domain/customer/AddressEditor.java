/*
 * Stand-in for the property editor that comes with the maker's address entity, which is outside
 * code not to be had. Found by its name for Address properties, it shows an address as its
 * toString text.
 */
package navet.domain.customer;

import java.beans.PropertyEditorSupport;

public class AddressEditor extends PropertyEditorSupport {
}
