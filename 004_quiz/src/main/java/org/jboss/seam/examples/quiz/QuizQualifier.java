/*
 * Annotation holding one string value, retained at runtime so reflection can read it.
 */
package org.jboss.seam.examples.quiz;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QuizQualifier
{
   String value();
}
