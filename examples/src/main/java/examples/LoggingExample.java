/*
 * Needs at least one argument, because args[0] is read by every call. With none, main fails with
 * ArrayIndexOutOfBoundsException before anything is logged.
 */
package examples;

import java.util.Arrays;

import org.jboss.logging.Logger;
import org.jboss.logging.Messages;
import org.jboss.seam.servlet.log.ServletLog;
import org.jboss.seam.servlet.messages.ServletMessages;
import org.jboss.seam.servlet.support.ServletLogger;
import org.jboss.seam.solder.messages.AnnotatedMessages;

/** Obtains the loggers and bundles of 005, 006 and 007 through jboss-logging and prints messages built from the arguments. */
public class LoggingExample {

    public static void main(String[] args) {
        Logger.getMessageLogger(ServletLog.class, "servlet").skippingEventNoBeanManager(args[0], Arrays.asList(args));
        Logger.getMessageLogger(ServletLogger.class, "support").catchIntegrationEnabled();
        // ServletMessages here is the one imported from the messages package. The support
        // package's interface has the same simple name, so the next call must qualify it fully.
        System.out.println(Messages.getBundle(ServletMessages.class).rawTypeRequired(args[0], null));
        System.out.println(Messages.getBundle(org.jboss.seam.servlet.support.ServletMessages.class)
                .additionalQualifiersNotPermitted(args[0], null));
        System.out.println(Messages.getBundle(AnnotatedMessages.class).parameterMustNotBeNull(args[0]));
    }
}
