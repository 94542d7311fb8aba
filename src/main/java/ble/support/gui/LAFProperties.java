/*
 * Shared look-and-feel colours of the program's tables.
 */
package ble.support.gui;

import java.awt.Color;

public class LAFProperties {

    /**
     * The one instance is created when the class loads and is the one getInstance returns, so
     * every caller gets the same Color objects.
     */
    private static final LAFProperties INSTANCE = new LAFProperties();

    /**
     * The components are RGB values from 0 to 255.
     */
    private final Color lightLabelColor = new Color(184, 207, 229);
    private final Color alternatingRowColor = new Color(236, 243, 254);

    public static LAFProperties getInstance() {
        return INSTANCE;
    }

    public Color getLightLabelColor() {
        return lightLabelColor;
    }

    public Color getAlternatingRowColor() {
        return alternatingRowColor;
    }
}
