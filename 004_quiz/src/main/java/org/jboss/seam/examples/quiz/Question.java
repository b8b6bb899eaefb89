/*
 * Declares an empty public class with no state or behaviour.
 */
package org.jboss.seam.examples.quiz;

public class Question
{
}
