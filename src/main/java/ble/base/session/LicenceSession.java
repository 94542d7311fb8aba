/*
 * The licence session, giving access to its user service, which observers watch for user changes.
 */
package ble.base.session;

import java.util.Observable;

public class LicenceSession {

    private final Observable userService = new Observable();

    public Observable getUserService() {
        return userService;
    }
}
