/*
 * Checks that the AnnotatedMessages bundle from Messages.getBundle puts the caller's arguments
 * into its message texts.
 */
package org.jboss.seam.solder.messages;

import static org.junit.Assert.assertEquals;

import org.jboss.logging.Messages;
import org.junit.Test;

public class AnnotatedMessagesTest {

    @Test
    public void formatsWithTheCallersValues() {
        AnnotatedMessages messages = Messages.getBundle(AnnotatedMessages.class);
        assertEquals("annotation parameter must not be null", messages.parameterMustNotBeNull("annotation"));
        // A Class argument is formatted through its toString, hence "class java.lang.String".
        assertEquals("annotationType class java.lang.String already present",
                messages.annotationAlreadyPresent(String.class));
    }
}
