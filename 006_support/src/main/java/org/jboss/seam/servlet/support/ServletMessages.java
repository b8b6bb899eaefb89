/*
 * Builds message strings about an injection point the servlet support cannot handle.
 * LoggingExample obtains it through Messages.getBundle and passes null as the InjectionPoint.
 */
package org.jboss.seam.servlet.support;

import javax.enterprise.inject.spi.InjectionPoint;

public interface ServletMessages {
    String noConverterForType(String injectionPointName, InjectionPoint ip);

    String additionalQualifiersNotPermitted(String injectionPointName, InjectionPoint ip);

    String rawTypeRequired(String injectionPointName, InjectionPoint ip);
}
