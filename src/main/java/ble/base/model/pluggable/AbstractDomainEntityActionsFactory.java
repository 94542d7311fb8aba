/*
 * Base of the pluggable action factories: a subclass creates the actions offered for one domain
 * entity.
 */
package ble.base.model.pluggable;

import javax.swing.Action;

public abstract class AbstractDomainEntityActionsFactory<T> {

    public abstract Action[] createActions(T entity);
}
