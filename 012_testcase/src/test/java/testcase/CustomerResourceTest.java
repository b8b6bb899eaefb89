/*
 * Starts an embedded, remotable EJB container on a free port once for the class, then asks for
 * customer 7 over HTTP as XML and as JSON and compares the bodies.
 */
package testcase;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerResourceTest {

	private static EJBContainer container;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 makes the OS pick a free port; the socket is closed so the container can bind
		// that port itself.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Properties properties = new Properties();
		properties.setProperty("openejb.embedded.remotable", "true");
		properties.setProperty("httpejbd.port", String.valueOf(port));
		container = EJBContainer.createEJBContainer(properties);
	}

	@AfterClass
	public static void stop() {
		container.close();
	}

	/**
	 * Requires status 200 and a Content-Type exactly equal to the Accept value, so an added
	 * charset parameter fails; the \A delimiter makes Scanner return the whole body as one token,
	 * and an empty body throws NoSuchElementException.
	 */
	private static String get(String accept) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/012_testcase/customermanagement/customer/7").openConnection();
		connection.setRequestProperty("Accept", accept);
		assertEquals(200, connection.getResponseCode());
		assertEquals(accept, connection.getContentType());
		try (InputStream in = connection.getInputStream(); Scanner body = new Scanner(in, "UTF-8")) {
			return body.useDelimiter("\\A").next();
		}
	}

	@Test
	public void findsCustomerAsXmlAndJson() throws Exception {
		// Everything up to the opening customer tag, such as an XML declaration, is cut off before
		// comparing.
		assertEquals("<id>7</id><name>Name_7</name></customer>", get("application/xml").replaceAll("^.*<customer>", ""));
		assertEquals("{\"id\":7,\"name\":\"Name_7\"}", get("application/json"));
	}
}
