/*
 * Builds one customer OutlineView titled "Kunder" the first time it is asked for, then returns the
 * same view on later calls. Setup makes a white, read-only table with the root row hidden and
 * columns taken from FilteredCustomerNodeFactory. It then drops the tree's node column and gives
 * the remaining columns their renderers and preferred widths.
 */
package ble.customer.gui.support;

import ble.customer.model.FilteredCustomerNodeFactory;

import java.awt.Color;

import org.netbeans.swing.outline.Outline;
import org.openide.explorer.view.OutlineView;

public class CustomerTableFactory {

    /**
     * Stays null until the first getOutlineView call; setTableColumnWidth reads this field, so the
     * view must be assigned before setup runs.
     */
    private OutlineView result = null;

    public OutlineView getOutlineView() {
        if(result == null) {
            result = new OutlineView("Kunder");
            setupDefaultCharacteristics(result);
        }
        return result;
    }

    private void setupDefaultCharacteristics(OutlineView view) {
        Outline outline = view.getOutline();

        view.setOpaque(false);

        outline.setBackground(Color.WHITE);
        outline.setRowHeight(18);
        outline.setFullyNonEditable(true);
        outline.setRootVisible(false);


        // add some result columns
        view.setPropertyColumns(FilteredCustomerNodeFactory.getPropertyColumns());

        // Removing model column 0 shifts the view indices left, so index 0 below is the first
        // property column. Index 3 gets no renderer or width here and keeps the defaults.
        outline.getColumnModel().removeColumn(outline.getColumnModel().getColumn(0)); // Remove Name Column


        // Columns are found through the header name shown at each view index.
        outline.getColumn(outline.getColumnName(0)).setCellRenderer(new CustomerNumberCellRenderer());
        outline.getColumn(outline.getColumnName(1)).setCellRenderer(new TextCellRenderer());
        outline.getColumn(outline.getColumnName(2)).setCellRenderer(new TextCellRenderer());
        outline.getColumn(outline.getColumnName(4)).setCellRenderer(new InvoicesCellRenderer());
        outline.getColumn(outline.getColumnName(5)).setCellRenderer(new IntegerCellRenderer());
        outline.getColumn(outline.getColumnName(6)).setCellRenderer(new TextCellRenderer());

        setTableColumnWidth(0, 60);
        setTableColumnWidth(1, 210);
        setTableColumnWidth(2, 210);
        setTableColumnWidth(4, 120);
        setTableColumnWidth(5, 90);
        setTableColumnWidth(6, 300);
    }

    /**
     * Works on the stored result rather than a parameter, so it is only usable once result has
     * been assigned.
     */
    private void setTableColumnWidth(int column, int width) {
        Outline outline = result.getOutline();

        outline.getColumnModel().getColumn(column).setPreferredWidth(width);
    }
}
