/*
 * Holds "SESSIONID" as a shared constant for the session cookie name.
 */
package com.py.common.model;

public class HttpConstants {

    public final static String COOKIE_SESSION_ID="SESSIONID";

}
