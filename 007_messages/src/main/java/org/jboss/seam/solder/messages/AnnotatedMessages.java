/*
 * Builds error messages about annotated types and their members. LoggingExample obtains it through
 * Messages.getBundle and calls only parameterMustNotBeNull, with the first program argument.
 */
package org.jboss.seam.solder.messages;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface AnnotatedMessages {

    String parameterNotPresent(Method methodName, int pos, Class clazz);

    String fieldNotPresent(Field field, Class clazz);

    String annotationAlreadyPresent(Class annotationType);

    String methodNotPresent(Method methodName, Class clazz);

    String parameterMustNotBeNull(String param);

    String annotationNotPresent(Class annotationType);
}
