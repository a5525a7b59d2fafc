/*
 * Adds nothing to AbstractLordelioUser, so it holds only a user id and permissions; only its type
 * sets it apart.
 */
package org.lordelio.server.common.service.security;

public class AuthenticatedLordelioUser extends AbstractLordelioUser {

}
