/*
 * Holds the active session and tells its observers when the financial year changes.
 */
package ble.base.session;

import java.util.Observable;
import java.util.Observer;

public class SessionBroker {

    private final Session activeSession = new Session();
    private final Observable financialYear = new Observable();

    public Session getActiveSession() {
        return activeSession;
    }

    public void addFinancialYearObserver(Observer observer) {
        financialYear.addObserver(observer);
    }
}
