/*
 * The "Kunder" window: the customer outline table rooted at the filtered customer nodes. It opens
 * at start-up and from the Window menu, and its lookup carries the selected customer nodes.
 */
package ble.customer.gui;

import ble.customer.gui.support.CustomerTableFactory;
import ble.customer.lookup.CustomerContexts;
import ble.customer.model.FilteredCustomerNodeFactory;

import java.awt.BorderLayout;

import org.openide.awt.ActionID;
import org.openide.awt.ActionReference;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerUtils;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.windows.TopComponent;

/**
 * The window system builds this window from these annotations. PERSISTENCE_NEVER means its state
 * is not stored between runs, so each start opens it afresh, and the Window menu action opens it
 * under the same preferred ID.
 */
@TopComponent.Description(preferredID = "CustomerListTopComponent",
        persistenceType = TopComponent.PERSISTENCE_NEVER)
@TopComponent.Registration(mode = "editor", openAtStartup = true)
@ActionID(category = "Window", id = "ble.customer.gui.CustomerListTopComponent")
@ActionReference(path = "Menu/Window", position = 100)
@TopComponent.OpenActionRegistration(displayName = "Kunder", preferredID = "CustomerListTopComponent")
public class CustomerListTopComponent extends TopComponent implements ExplorerManager.Provider {

    private final ExplorerManager explorerManager = new ExplorerManager();

    public CustomerListTopComponent() {
        setName("Kunder");
        setLayout(new BorderLayout());
        // The outline view must sit inside this window, because an explorer view finds its manager
        // by searching up its parents for an ExplorerManager.Provider when it is added to a shown
        // hierarchy.
        add(new CustomerTableFactory().getOutlineView(), BorderLayout.CENTER);

        FilteredCustomerNodeFactory customerNodeFactory = new FilteredCustomerNodeFactory();
        // Passing false to Children.create runs createKeys on the calling thread, so getNodes sees
        // every customer node as soon as it returns.
        explorerManager.setRootContext(new AbstractNode(Children.create(customerNodeFactory, false)));
        // The lookup follows the manager's selected nodes, which is how the selected customers
        // reach the global context.
        associateLookup(ExplorerUtils.createLookup(explorerManager, getActionMap()));
        // The factory registered here is the same instance that feeds the root's children.
        CustomerContexts.getInstance().setCustomerNodeFactory(customerNodeFactory);
    }

    @Override
    public ExplorerManager getExplorerManager() {
        return explorerManager;
    }
}
