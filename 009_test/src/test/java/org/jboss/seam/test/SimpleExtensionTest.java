/*
 * Starts and closes an embedded EJB container while System.out is captured, and expects Deployed
 * followed by the platform line separator in the output.
 */
package org.jboss.seam.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.ejb.embeddable.EJBContainer;

import org.junit.Test;

public class SimpleExtensionTest {

    @Test
    public void printsDeployedWhenTheContainerIsUp() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer; the finally restores the real stream even
        // if startup throws.
        System.setOut(new PrintStream(printed, true));
        try {
            EJBContainer.createEJBContainer().close();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Deployed" + System.lineSeparator()));
    }
}
