/*
 * A leaf node holding one domain object in its lookup. Its properties are Reflection properties,
 * whose values the table renderers unwrap.
 */
package ble.support.node;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.PropertySupport;
import org.openide.util.lookup.Lookups;

public class DomainNode extends AbstractNode {

    private final Object domainObject;

    public DomainNode(Object domainObject) {
        super(Children.LEAF, Lookups.singleton(domainObject));
        this.domainObject = domainObject;
    }

    public Object getDomainObject() {
        return domainObject;
    }

    public static class Reflection<T> extends PropertySupport.Reflection<T> {

        public Reflection(Object instance, Class<T> valueType, String property) throws NoSuchMethodException {
            super(instance, valueType, property);
        }
    }
}
