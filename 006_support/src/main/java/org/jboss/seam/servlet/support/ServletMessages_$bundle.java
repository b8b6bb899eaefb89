/*
 * Builds the error texts reported when an injection point carries extra qualifiers, is not a raw
 * type, or has no converter for its type. A single shared instance serves all callers, and
 * deserialization resolves back to it. Each method fills its template with the annotation name
 * first and the injection point second.
 */
package org.jboss.seam.servlet.support;

import java.io.Serializable;

import javax.enterprise.inject.spi.InjectionPoint;

/**
 * Warning this class consists of generated code.
 *
 */
public class ServletMessages_$bundle implements Serializable, ServletMessages {

    private static final long serialVersionUID = 1L;

    public static final ServletMessages_$bundle INSTANCE = new ServletMessages_$bundle();

    protected ServletMessages_$bundle() {
    }

    /**
     * Swaps any deserialized copy for INSTANCE, so only the shared instance stays in use after
     * serialization.
     */
    protected ServletMessages_$bundle readResolve() {
        return INSTANCE;
    }    

    private static final String additionalQualifiersNotPermitted = "Additional qualifiers not permitted at @%s injection point: %s";
    private static final String rawTypeRequired = "@%s injection point must be a raw type: %s";
    private static final String noConverterForType = "No converter available for type at @%s injection point: %s";

    public final String additionalQualifiersNotPermitted(String injectionPointName, InjectionPoint ip){
        final String result = String.format(additionalQualifiersNotPermitted$str(), injectionPointName, ip);
        return result;
    }

    protected String additionalQualifiersNotPermitted$str() {
        return additionalQualifiersNotPermitted;
    }

    public final String rawTypeRequired(String injectionPointName, InjectionPoint ip){
        // With injectionPointName "Header", the result reads "@Header injection point must be a
        // raw type: " followed by ip's toString.
        final String result = String.format(rawTypeRequired$str(), injectionPointName, ip);
        return result;
    }

    protected String rawTypeRequired$str() {
        return rawTypeRequired;
    }

    public final String noConverterForType(String injectionPointName, InjectionPoint ip){
        final String result = String.format(noConverterForType$str(), injectionPointName, ip);
        return result;
    }

    protected String noConverterForType$str() {
        return noConverterForType;
    }

}
