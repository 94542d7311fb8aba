/*
 * Static access to the program's session broker and licence session. getSession returns the
 * broker's active session.
 */
package ble.base.session;

public class SessionAccessPoint {

    private static final SessionBroker SESSION_BROKER = new SessionBroker();
    private static final LicenceSession LICENCE_SESSION = new LicenceSession();

    public static SessionBroker getSessionBroker() {
        return SESSION_BROKER;
    }

    public static Session getSession() {
        return SESSION_BROKER.getActiveSession();
    }

    public static LicenceSession getLicenceSession() {
        return LICENCE_SESSION;
    }
}
