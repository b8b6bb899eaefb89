/*
 * Local EJB view implemented by LoginAction, giving in-container callers only the authenticate
 * method.
 */
package com.test.sessions.interfaces;

import javax.ejb.Local;

@Local
public interface Login {
	public boolean authenticate();

}
