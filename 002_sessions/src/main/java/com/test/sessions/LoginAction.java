/*
 * Stateless session bean exposed to Seam as loginBean; authenticate adds a JavaScript alert call
 * to the injected FacesContext for the current response.
 */
package com.test.sessions;

import com.icesoft.faces.context.effects.JavascriptContext;
import com.test.sessions.interfaces.Login;

import javax.ejb.Stateless;
import javax.faces.context.FacesContext;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;

@Stateless
@Name("loginBean")
public class LoginAction implements Login {
	
	@In
	private FacesContext facesContext;

	
	public boolean authenticate() {
		JavascriptContext.addJavascriptCall(facesContext, "alert('nusseis');");
		// Every call reports success.
		return true;
	}

}
